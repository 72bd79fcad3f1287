package com.jalravik.lkms.android.sdk.lkms_core.service.async;

import lkms.errors.LkmsException;
import lkms.errors.NetworkException2;

import android.os.AsyncTask;

import app.loader.RandomSource3;

/**
 * Manages asynchronous operations.
 *
 * @param <ResultType> type of operation result.
 */
public abstract class CallbackAsyncTask<ResultType> extends AsyncTask<Void, Void, CallbackAsyncTask.TaskResult<ResultType>> {
    /**
     * Receives every lifecycle step; it is never null-checked, so a null callback fails on the
     * first step.
     */
    public final AsyncCallback<ResultType> callback;

    /**
     * Builds a task in association with a CallBack of an asynchronous operation.
     *
     * @param callback   to call at each step of the command execution
     */
    public CallbackAsyncTask(AsyncCallback<ResultType> callback) {
        this.callback = callback;
    }

    /**
     * Does not need to be called on the Main UI Thread.
     *
     * @return task Result
     * @throws NetworkException2
     */
    public abstract ResultType compute() throws NetworkException2;

    @Override
    public void onPreExecute() {
        // Runs on the UI thread before compute starts, so onStart always comes before onError or
        // onSuccess.
        callback.onStart();
    }

    @Override
    public TaskResult<ResultType> doInBackground(Void... params) {
        // A fresh holder per run; if compute succeeds, error stays null and that is what selects
        // onSuccess.
        TaskResult<ResultType> result = new TaskResult<>();
        try {
            result.result = compute();
        } catch (LkmsException pe) {
            result.error = pe;
        }
        return result;
    }

    @Override
    public void onPostExecute(TaskResult<ResultType> response) {

        // doInBackground never returns null, so a null here means this method was called directly
        // with bad input.
        if (response == null) {
            throw new IllegalArgumentException("Result may not be null");
        }

        // The error takes priority: a result is reported only when no error was recorded, even if
        // that result is null.
        if (response.error != null) {
            callback.onError(response.error);
        } else {
            callback.onSuccess(response.result);
        }
    }

    @Override
    public void onCancelled() {
        callback.onCancelled();
    }

    /**
     * Callers get only the dispatcher's return value; doInBackground's step returns a TaskResult,
     * and the other steps return null.
     */
    public Object invokeOp(int code, Object... args) throws NetworkException2 {
        return dispatch(code, args);
    }

    /**
     * Maps an operation code to the matching step of the task.
     */
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) throws NetworkException2 {
        // The step is chosen by the remainder of code against a key-derived divisor, so the same
        // code can map to a different step if the key changes.
        switch (code % (0xebdd660 ^ RandomSource3.key())) {
            case 3:
                // args[0] must be a Void array, or the cast throws ClassCastException.
                return doInBackground((Void[]) args[0]);
            case 4:
                onCancelled();
                break;
            case 5:
                onPostExecute((TaskResult<ResultType>) args[0]);
                break;
            case 6:
                onPreExecute();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Contains results of a task and potential errors.
     *
     * @param <ResultType> type of operation result.
     */
    public static class TaskResult<ResultType> {
        public ResultType result;
        /**
         * Non-null only when compute threw an LkmsException.
         */
        public LkmsException error;
    }

}
