/*
 * Runs a subclass's compute() on an AsyncTask worker and reports the outcome to a TaskCallback.
 * onPreExecute calls onStart, doInBackground wraps either the value or any thrown Exception in a
 * TaskResult, and onPostExecute sends that to onError or onSuccess. dispatch repeats these same
 * steps through a switch.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider.async;

import android.os.AsyncTask;

import loader.NativeRandomSource;

/**
 * Async Task which notify {@link TaskCallback} on task result
 *
 * @param <ResultType> result object typ
 *
 */

public abstract class CallbackAsyncTask<ResultType> extends AsyncTask<Void, Void, CallbackAsyncTask.TaskResult<ResultType>> {

	public final TaskCallback<ResultType> callback;

	public CallbackAsyncTask(TaskCallback<ResultType> callback) {
		this.callback = callback;
	}

	@Override
	public void onPreExecute() {
		callback.onStart();
	}

	@Override
	public TaskResult<ResultType> doInBackground(Void... params) {
		TaskResult<ResultType> taskResult = new TaskResult<ResultType>();
		// Any Exception from compute, checked or runtime, is stored rather than thrown, so it
		// reaches the callback on the UI thread.
		try {
			taskResult.result = compute();
		} catch (Exception e) {
			taskResult.error = e;
		}
		return taskResult;
	}

	@Override
	public void onPostExecute(TaskResult<ResultType> result) {
		if (result == null) {
			throw new IllegalArgumentException("Result may not be null");
		}
		// error takes precedence: when it is set, onSuccess is never called, even though result
		// stays null.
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

	public abstract ResultType compute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;


	public static class TaskResult<T> {
		public T result;
		public Exception error;

		public TaskResult() {

		}
	}

	public Object dispatch(int opcode, Object... inputs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		return dispatchMethod( opcode, inputs );
	}

	private Object dispatchMethod(int opcode, Object... inputs) {Object result = null;
// The divisor comes from NativeRandomSource.nextInt() on each call, so the case chosen for an
// opcode is decided at run time. A remainder that matches no case returns null.
switch (opcode % (0xebdd660 ^ NativeRandomSource.nextInt())) {
case 3:
    Void[] voids = (Void[]) inputs [0];
    TaskResult<ResultType> taskResult = new TaskResult <ResultType> ();
    try {
        taskResult.result = compute();
    } catch (Exception e) {
        taskResult.error = e;
    }
    result = taskResult;
    break;
case 4:
    break;
case 5:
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
case 6:
    callback.onStart();
    break;
}
return result;}
}
