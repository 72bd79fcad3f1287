package com.jalravik.lkms.android.sdk.lkms_core.service.async;

import lkms.errors.LkmsException;

/**
 * CallBack of an asynchronous operation.
 *
 * @param <ResultType> type of operation result.
 */
public interface AsyncCallback<ResultType> {

    /**
     * Called before doInBackground is invoked.
     */
    void onStart();

    /**
     * Called on the Main UI Thread when processing failed.
     *
     * @param pe the exception that occured during processing on the background thread
     */
    void onError(LkmsException pe);

    /**
     * Called on the Main UI Thread when the task is cancelled.
     */
    void onCancelled();

    /**
     *  Called on the Main UI Thread when there is a successful result.
     *
     * @param result the operation result
     */
    void onSuccess(ResultType result);

    /**
     * Generic entry point dispatching on an operation code.
     */
    Object invoke(int code, Object... args);
}
