package com.jalravik.lkms.android.sdk.lkms_core.license.manager.async;

import lkms.errors.LkmsException;

/**
 * Callback specifying callback actions for async LicenseManager operation
 * @param <ResultType> result object type
 */

public interface LicenseManagerCallback<ResultType> {

	/**
	 * Called before the license work starts.
	 */
	void onStart();

	/**
	 * Receives only LkmsException, so other failures do not arrive here.
	 */
	void onError(LkmsException e);

	void onSuccess(ResultType result);

	/**
	 * Generic entry point that takes an opcode and its arguments.
	 */
	Object dispatch(int opcode, Object... inputs);
}
