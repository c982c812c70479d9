/*
 * Checks that a directory for generated database scripts can be used. runValidator applies
 * platform-dependent steps in order and returns at the first failure, with sErrorMessage set. On
 * Windows, a leading drive must exist. On other systems, backslashes, spaces and the characters of
 * the Unix regex are refused. On Windows, the Windows regex is applied to the text after the first
 * colon. Finally, isValidDir tests the path on disk, and it may create and then delete directories
 * while probing whether the path can be made.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.WASUtilities;
import com.ibm.ws.profile.utils.ResourceBundleUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DbOutputScriptDirValidator extends CommonDBValidator
{
  private static final Logger LOGGER = LoggerFactory.createLogger(DbOutputScriptDirValidator.class);
  private static final String S_CLASS_NAME = DbOutputScriptDirValidator.class.getCanonicalName();

  /**
   * A character class that contains ':', so it is only applied after the drive prefix has been cut
   * off.
   */
  public final String S_INVALID_PATH_CHARS_WINDOWS_REGEX ="[{}:;\\&\\*?\"<>|%,=+'#$^`!\\[\\]]";
  public final String S_INVALID_PATH_CHARS_UNIX_REGEX = "[{}`!\\&\\*\\(\\)|;:<>?\"\\\\,=+%'$#^\\[\\]]";
  /**
   * Has no special regex syntax outside a class, so it matches the literal three-character
   * sequence "]]>".
   */
  public static final String sINVALID_CHAR_COMB_REGEX = "]]>";

  public final String sCOLON = ":";
  public final String S_BACK_SLASH = "\\";
  public final String S_SPACE = " ";
  // Run the validation and set the error message

  public boolean runValidator()
  {
    LOGGER.entering(DbOutputScriptDirValidator.class.getName(), "runValidator");

    boolean passedEverything=true;


    boolean passedWindowsCheck=true;
    // Gives -1 when there is no colon; later cuts add one, so -1 yields the whole value.
    int indexOfFirstColon = sValidatorArgValue.indexOf(sCOLON);

    // A colon at position 0 is not treated as a drive, so ":x" skips this test.
    if (indexOfFirstColon >0){ // path starts with a drive specification

      if (WASUtilities.isWindows()) {
        // check that the drive root exists
        File outputScriptDir = new File(sValidatorArgValue.substring(0, Math.min(indexOfFirstColon + 2, sValidatorArgValue.length())));
        passedWindowsCheck = outputScriptDir.exists();
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator",
            outputScriptDir.getAbsolutePath() + " exists? " + passedWindowsCheck);
        if (!passedWindowsCheck ){
          sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbOutputScriptDir",
              new Object[] {sValidatorArgValue},
              "com.ibm.wbiserver.commondb.CommonDBValidators");
          LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
          LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
          return passedWindowsCheck;
        }
      }
    }

    boolean passedUnixCheck = true;
    if(!WASUtilities.isWindows()) {

      int notFound = -1;
      // Spaces are refused separately because the Unix character class below does not list them.
      if((sValidatorArgValue.indexOf(S_BACK_SLASH) != notFound) || (sValidatorArgValue.indexOf(S_SPACE) != notFound)){
        passedUnixCheck = false;
        sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("name.error.invalidChars",
            "com.ibm.ws.profile.validators.resourcebundle.ValidatorResourceBundle");
        LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
        return passedUnixCheck;
      }

      // This check and the ones around it all report the same message key from the profile
      // validator bundle.
      if (evaluateRegex(S_INVALID_PATH_CHARS_UNIX_REGEX, sValidatorArgValue)) {
        passedUnixCheck = false;
        sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("name.error.invalidChars", "com.ibm.ws.profile.validators.resourcebundle.ValidatorResourceBundle");
        LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
        return passedUnixCheck;
      }

      if (evaluateRegex(sINVALID_CHAR_COMB_REGEX, sValidatorArgValue)){
        passedUnixCheck = false;
        sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("name.error.invalidChars", "com.ibm.ws.profile.validators.resourcebundle.ValidatorResourceBundle");
        LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
        return passedUnixCheck;
      }


    }


    boolean passedRegexCheck = true;
    if (WASUtilities.isWindows()) {

      // Cutting after the first colon keeps the drive colon out of the test. Example: "C:\out" is
      // tested as "\out", which passes because backslash is not in the Windows class, while
      // "C:\a:b" is tested as "\a:b" and fails on the second colon.
      if (evaluateRegex(S_INVALID_PATH_CHARS_WINDOWS_REGEX, sValidatorArgValue.substring(indexOfFirstColon + 1))){
        passedRegexCheck = false;
        sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("name.error.invalidChars",
            "com.ibm.ws.profile.validators.resourcebundle.ValidatorResourceBundle");
        LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
        return passedRegexCheck;
      }

      if (evaluateRegex(sINVALID_CHAR_COMB_REGEX, sValidatorArgValue.substring(indexOfFirstColon + 1))){
        passedRegexCheck = false;
        sErrorMessage = ResourceBundleUtils.getResourceBundleLocaleString("name.error.invalidChars",
            "com.ibm.ws.profile.validators.resourcebundle.ValidatorResourceBundle");
        LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
        return passedRegexCheck;
      }

    }

    // Reached only after every character check has passed, so the disk probing never sees a
    // rejected string.
    if (!isValidDir(sValidatorArgValue)) {

      sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbOutputScriptDir",
        new Object[] {sValidatorArgValue},
        "com.ibm.wbiserver.commondb.CommonDBValidators");
      LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "runValidator", sErrorMessage);

      passedEverything= false;
      LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
    }

    LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "runValidator");
    return passedEverything;
  }
  /**
   * Compiles the pattern on each call and reports whether any part of the text matches, not the
   * whole string.
   */
  private boolean evaluateRegex(String regexPattern, String stringToEvaluate){

    Pattern pattern = Pattern.compile(regexPattern);
    Matcher matcher = pattern.matcher(stringToEvaluate);

    if (matcher.find()) {
      return true;
    }

    return false;

  }
  /**
   * Tests the sValidatorArgValue field; the sArgValue parameter appears only in log text. It
   * returns true for a missing path that can be created, an empty writable directory, or a
   * non-empty writable directory during augment-only. Every other case returns false, including an
   * existing plain file.
   */
  protected boolean isValidDir(String sArgValue)
  {
    LOGGER.entering(DbOutputScriptDirValidator.class.getName(), "isValidDir");

    File fdir = new File(sValidatorArgValue);

    if (!fdir.exists()) {
     //if the outputScriptDir doesnt exist, check if we can create directories: need to create it temporarily to test

      LOGGER.logp(Level.FINE, S_CLASS_NAME, "isValidDir", fdir.getAbsolutePath() + " does not exist");
      File furtherUpDirFile = fdir.getParentFile();
      LinkedList<File> tempDirList = new LinkedList<File>();

      // A null parent means the path has no parent component; the writability result here is only
      // logged.
      if (furtherUpDirFile == null) {
        boolean isDirWritable = fdir.canWrite();
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "isValidDir", "Is " + fdir.getAbsolutePath() + " writable? " + isDirWritable);
      }

      // Collects missing ancestors nearest first. Example: for /a/b/c with only /a present, the
      // list holds just /a/b.
      while (furtherUpDirFile != null && !furtherUpDirFile.exists()) {
        // remember missing parent directories so they can be removed after the test
        tempDirList.add(furtherUpDirFile);
        furtherUpDirFile = furtherUpDirFile.getParentFile();
      }

      // The outcome of this creation attempt is the method's answer for a path that does not
      // exist.
      boolean isMkdirsSuccessful = fdir.mkdirs();

      if(isMkdirsSuccessful){
        // fdir is deleted first and then the ancestors in list order, so children go before
        // parents, because File.delete cannot remove a non-empty directory. In the /a/b/c example,
        // c is removed and then /a/b.
        fdir.delete(); // remove the test directory and the parents created for it
        for (int i=0; i < tempDirList.size(); ++i){
          File dirToDelete = tempDirList.get(i);
          dirToDelete.delete();
        }
      }

      LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "isValidDir");
      return isMkdirsSuccessful;
    }

    // An existing path that is not a writable directory falls through to false.
    if (fdir.isDirectory() && fdir.canWrite()) {
      String[] dirContents = fdir.list();
      int numFilesDirs = dirContents.length;
      // Probe that makes a "temp" subdirectory and removes it again; if "temp" already exists,
      // mkdirs returns false and it is left in place. The probe's outcome does not change the
      // return value.
      File tmpDir = new File(fdir.getAbsolutePath() + File.separatorChar + "temp");
      if (tmpDir.mkdirs()) {
        tmpDir.delete();
      }
      // list() counts files and subdirectories alike, so any entry makes the directory non-empty.
      if (numFilesDirs <= 0) {
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "isValidDir", sArgValue + "is empty directory");
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "isValidDir");
        return true;
      }

      //When reaugmenting, user specified directory (non-empty) output script dir is allowed if it exists and can write to.
      if (numFilesDirs > 0 && CommonDBProfileUtil.isAugmentOnly()){
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "isValidDir", "When augmenting, non-empty directory(" + sArgValue + ") is allowed.");
        LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "isValidDir");
        return true;
      }
    }
    LOGGER.exiting(DbOutputScriptDirValidator.class.getName(), "isValidDir");
    return false;
  }

  // Determine if this validator should run
  public boolean doIRun()
  {
    LOGGER.entering(DbOutputScriptDirValidator.class.getName(), "doIRun");
    // Same inversion as the other validators: a true base result turns this one off.
    if(super.doIRun()){
        bDoIRun = false;
    }
    else {
           bDoIRun = true;
    }
    if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbOutputScriptDirValidator", "bDoIRun in DbOutputScriptDirValidator:" + bDoIRun );
    LOGGER.exiting(S_CLASS_NAME, "bDoIRun="+bDoIRun);
    return bDoIRun;
  }


}
