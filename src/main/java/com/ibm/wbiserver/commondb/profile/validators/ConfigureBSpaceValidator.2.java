package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbiserver.commondb.CommonDBConstants;
import com.ibm.wbiserver.commondb.profile.defaulters.ConfigureBSpaceDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;

public class ConfigureBSpaceValidator extends GenericValidator implements CommonDBConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	public boolean runValidatorDisconnected() throws Exception {
		return runValidator();
	}

	@Override
	public boolean runValidator() throws Exception {

		try {
			boolean result = true;
			
			// Only a value of exactly "true" is checked; "false" or an absent property always
			// passes.
			if ("true".equals(BPMProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false)))
			{
				if (ConfigureBSpaceDefaulter.cantRunOracleScripts())
				{
					result = false;
					sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString(
							"ConfigureBSpaceValidator.CannotConfigureOracle",
						"com.ibm.wbiserver.commondb.CommonDBValidators");
				}
			}

			return result;

		} catch (LinkageError le) {
			// Wrapped so callers see a RuntimeException instead of the original Error.
			throw new RuntimeException(le);
		}
	}

}
