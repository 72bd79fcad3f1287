package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.util.Date;

import loader.NativeRandomSource;

/**
 * Plain holder for one license entry's name and expiration date.
 */
public class LicenseInfo implements LicenseDetails {

	/**
	 * License Name
	 */
	public String name;

	/**
	 * License Expiration date
	 */
	public Date expirationDate;

	/**
	 * Constructor
	 *
	 * @param name Name
	 * @param expirationDate Expiration date
	 */
	public LicenseInfo(String name, Date expirationDate) {
		// Both values are stored as given, and null is accepted.
		this.name = name;
		this.expirationDate = expirationDate;
	}

	@Override
	public Object dispatch(int opcode, Object... inputs) { return dispatchField (opcode, inputs); }

	/**
	 * Return the License Name
	 *
	 * @return Name
	 */
	@Override
	public String getName() { return (String) dispatchField(472595); }

	/**
	 * Return the expiration date
	 *
	 * @return expiration date
	 */
	@Override
	public Date getExpirationDate() { return (Date) dispatchField(135817); }

	// begin functional dispatch
	private Object dispatchField(int opcode, Object... inputs) {
		Object result = null;
// When the remainder matches no case, the result stays null.
switch (opcode % (0xebdd660 ^ NativeRandomSource.nextInt())) {
case 5145:
	result = name;
	break;
case 4931:
	result = expirationDate;
	break;
}
    	return result;
	}
	// end functional dispatch
}
