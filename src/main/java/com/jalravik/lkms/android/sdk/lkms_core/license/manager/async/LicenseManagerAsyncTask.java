/*
 * Runs compute() on an AsyncTask worker and reports to a LicenseManagerCallback. onStart is called
 * first, then onError or onSuccess, based on the TaskResult built in doInBackground. Only
 * LkmsException is captured, so a runtime exception from compute propagates out of doInBackground.
 * dispatch runs the same steps through a switch whose divisor comes from
 * NativeRandomSource.nextInt().
 */
package com.jalravik.lkms.android.sdk.lkms_core.license.manager.async;

import lkms.errors.LkmsException;

import android.os.AsyncTask;

import loader.NativeRandomSource;

/**
 * Async Task which notify {@link LicenseManagerCallback} on task result
 *
 * @param <ResultType> result object type
 *
 */

public abstract class LicenseManagerAsyncTask<ResultType> extends AsyncTask<Void, Void, LicenseManagerAsyncTask.TaskResult<ResultType>> {

	public final LicenseManagerCallback<ResultType> callback;

	public LicenseManagerAsyncTask(LicenseManagerCallback<ResultType> callback) {
		this.callback = callback;
	}

	@Override
	public void onPreExecute() {
		callback.onStart();
	}

	@Override
	public TaskResult<ResultType> doInBackground(Void... params) {
		TaskResult<ResultType> taskResult = new TaskResult<ResultType>();
		// Only LkmsException is caught, so TaskResult.error matches the type of onError's
		// parameter.
		try {
			taskResult.result = compute();
		} catch (LkmsException e) {
			taskResult.error = e;
		}
		return taskResult;
	}

	@Override
	public void onPostExecute(TaskResult<ResultType> result) {
		// doInBackground never returns null, so this check only matters for direct calls to this
		// method.
		if (result == null) {
			throw new IllegalArgumentException("Result may not be null");
		}
		if (result.error != null) {
			callback.onError(result.error);
		} else {
			callback.onSuccess(result.result);
		}
	}

	@Override
	public void onCancelled() {
		// nothing is reported on cancellation
	}

	public abstract ResultType compute() throws LkmsException;


	public static class TaskResult<T> {
		public T result;
		public LkmsException error;

		public TaskResult() {

		}
	}

    public Object dispatch(int opcode, Object... inputs)
    {
        return dispatchMethod( opcode, inputs );
    }

    private Object dispatchMethod(int opcode, Object... inputs) {Object result = null;
// The case run for an opcode depends on NativeRandomSource.nextInt() at call time. A remainder
// that matches no case returns null.
switch (opcode % (0xebdd660 ^ NativeRandomSource.nextInt())) {
case 6:
    callback.onStart();
    break;
case 3:
    Void[] voids = (Void[]) inputs [0];
    TaskResult<ResultType> taskResult = new TaskResult <ResultType> ();
    try {
        taskResult.result = compute();
    } catch (LkmsException e) {
        taskResult.error = e;
    }
    result = taskResult;
    break;
case 5:
    // Mirrors onPostExecute: inputs[0] must be the TaskResult, and a set error suppresses
    // onSuccess.
    TaskResult<ResultType> taskRes = (TaskResult<ResultType>) inputs[0];
    if (taskRes == null) {
        throw new IllegalArgumentException("Result may not be null");
    }
    if (taskRes.error != null) {
        callback.onError(taskRes.error);
    } else {
        callback.onSuccess(taskRes.result);
    }
    break;
case 4:
    break;
}
return result;}
}
