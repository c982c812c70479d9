/*
 * Defaults the BSpace setting to "false" when the profile targets Oracle without delayed database
 * configuration and lacks the system user id or password, otherwise "true". The static check reads
 * profile properties, and for any unset property it runs the matching defaulter to get a value;
 * the validator in the document calls the same check.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.profile.DbDelayConfigDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * An internal class that we use to conditionally skip configuring BSpace
 * when the Oracle scripts cannot be run.
 */
public class ConfigureBSpaceDefaulter extends GenericDefaulter
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

   public boolean doIRun()
   {
      return true;
   }
   
   @Override
   public boolean runDefaulter() throws Exception
   {
      if (cantRunOracleScripts())
      {
         sDefaultedValue = "false";
      }
      else
      {
         sDefaultedValue = "true";
      }
      
      // Only the string default varies, and success is reported every time.
      return true;
   }
   
   public static boolean cantRunOracleScripts() throws Exception
   {
      String sDelayedConfig = BPMProfileUtils.getProperty("dbDelayConfig",false);
      
      if (sDelayedConfig == null)
      {
         DbDelayConfigDefaulter dbdcd = new DbDelayConfigDefaulter();
         dbdcd.runDefaulter();
         sDelayedConfig = dbdcd.getDefaultValue();
      }
      
      // Delayed configuration means the scripts are not run now, so the check stops here.
      if ("true".equals(sDelayedConfig))
      {
         return false;
      }

      String sDbType = BPMProfileUtils.getProperty("dbType",false);
      
      if (sDbType == null)
      {
         DbTypeDefaulter dbtd = new DbTypeDefaulter();
         dbtd.runDefaulter();
         sDbType = dbtd.getDefaultValue();
      }
      
      // A delay value other than "true" or "false" also skips the credential test.
      if (WBIDBKeysHelper.isOracle(sDbType) && "false".equals(sDelayedConfig))
      {
         String sDbSysId = BPMProfileUtils.getProperty("dbSysUserId",false);
         String sDbSysPassword = BPMProfileUtils.getProperty("dbSysPassword",false);
         
         // One missing credential is enough to block the scripts.
         if (sDbSysId == null || sDbSysPassword == null)
         {
            return true;
         }
      }
      
      return false;
   }

}
