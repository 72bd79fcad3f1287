package com.jalravik.lkms.android.sdk.lkms_core.content_provider.async;

/**
 * Callback specifying callback actions for async Task operation
 * @param <ResultType> result object type
 */

public interface TaskCallback<ResultType> {

	/**
	 * Called before the work starts.
	 */
	void onStart();

	/**
	 * Receives any exception raised while the result was being computed.
	 */
	void onError(Exception e);

	void onSuccess(ResultType result);

	/**
	 * Generic entry point that takes an opcode and its arguments.
	 */
	Object dispatch(int opcode, Object... inputs);
}
