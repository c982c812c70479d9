package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbiserver.commondb.CommonDBConstants;
import com.ibm.wbiserver.commondb.profile.defaulters.ConfigureBSpaceDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Fails when BSpace is to be configured but the Oracle scripts cannot be run.
 */
public class ConfigureBSpaceValidator  extends GenericValidator implements CommonDBConstants
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

   /**
    * Disconnected validation runs the same check as connected validation.
    */
   public boolean runValidatorDisconnected() throws Exception
   {
      return runValidator();
   }

   @Override
   public boolean runValidator() throws Exception
   {
      boolean bIsOK = true;

      try
      {
         // We are given the parameter we want evaluated
         String sValue = BPMProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false);

         // If the param is true, we need to ensure that the oracle scripts can be run
         // If they cannot be run, the validation fails with an error message
         if ("true".equals(sValue))
         {
            // Only the value "true" is checked, so null or any other value passes.
            if (ConfigureBSpaceDefaulter.cantRunOracleScripts())
            {
               sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("ConfigureBSpaceValidator.CannotConfigureOracle", "com.ibm.wbiserver.commondb.CommonDBValidators");
               bIsOK = false;
            }
         }
      }
      catch (LinkageError le)
      {
         // LinkageError is rethrown wrapped as an unchecked RuntimeException; other exceptions
         // propagate through the throws clause.
         throw new RuntimeException(le);
      }

      return bIsOK;
   }
}
