package com.jalravik.lkms.android.sdk.lkms_core.license;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Licenses must survive both Parcel and Java serialization because they cross process or storage
 * boundaries.
 */
public interface License2 extends Parcelable, Serializable {

	/**
	 * Return the license key
	 *
	 * @return String represented the license key
	 */
	String getLicenseKey();

	/**
	 * Return Id of the License
	 *
	 * @return String represented the id of the license
	 */
	String getId();

	/**
	 * return General Status of the License
	 *
	 * @return return general status see @{LicenseStatus}
	 */
	LicenseStatus getStatus();

	/**
	 * Returns raw data of the License
	 *
	 * @return raw data in byte array
	 */
	byte[] getData();

	/**
	 * Returns License information contained in the License: name and expiration date
	 *
	 * @return Entries
	 */
	List<LicenseDetails> getEntries();

	/**
	 * Generic entry point that takes an opcode and its arguments.
	 */
	Object dispatch(int opcode, Object... inputs);
}
