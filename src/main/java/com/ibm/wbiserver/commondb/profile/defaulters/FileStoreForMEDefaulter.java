/*
 * Supplies the fileStoreForME profile setting. doIRun returns true in every case. runDefaulter
 * copies the user default when the superclass reports one, otherwise it sets the string false, and
 * it always returns true.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FileStoreForMEDefaulter extends CommonDBDefaulter {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final Logger LOGGER = LoggerFactory.createLogger(FileStoreForMEDefaulter.class);

	private static final String S_CLASS_NAME = FileStoreForMEDefaulter.class.getName();
    
	/**
	 * Key passed to getDefaults.
	 */
	final String key = "fileStoreForME";
	
	@Override
	public boolean runDefaulter(){
		final String sMethodName = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME,sMethodName);
		
		boolean bStatus = false;
		
		
		//check to see user has provided the defaults
		if(super.isDefaultExists())
			sDefaultedValue = super.getDefaults(key);
		else { //We just need to set the value to false.
			sDefaultedValue = "false";
		}
				
		// Status is set true after either branch, so no input makes this step report failure.
		bStatus = true;

		LOGGER.exiting(S_CLASS_NAME, sMethodName);
		return bStatus;
	}
	
	public boolean doIRun(){		
		final String sMethodName = "doIRun";
		LOGGER.entering(S_CLASS_NAME, sMethodName);
		
		if(super.isDefaultExists())
			bDoIRun = true;
		else{
			// Both branches set true, so the step runs with or without a user default.
			bDoIRun = true;
		}
		
		// The guard skips building the message string when FINE logging is off.
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in FileStoreForMEDefaulter", "bDoIRun in FileStoreForMEDefaulter:" + bDoIRun);
		}
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName);
		return bDoIRun;
	}

}
