package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.util.Date;

/**
 * Interface API exposing license informations
 */
public interface LicenseDetails {

	/**
	 * Return the License Name
	 *
	 * @return Name
	 */
	String getName();

	/**
	 * Return the expiration date
	 *
	 * @return expiration date
	 */
	Date getExpirationDate();

	/**
	 * Generic entry point that takes an opcode and its arguments.
	 */
	Object dispatch(int opcode, Object... inputs);
}
