/*
 * Runs a subclass's execute on an AsyncTask worker thread and reports to a ResultCallback on the
 * main thread. onStart fires in onPreExecute, and doInBackground wraps either the value or any
 * caught exception in a TaskResult. onPostExecute then sends that result to onError or to
 * onSuccess.
 */
package app.capture8;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ResultCallback;
import errors.CaptureException;

public abstract class CallbackTask<ResultType> extends AsyncTask<Void, Void, CallbackTask.TaskResult<ResultType>> {
    public final ResultCallback<ResultType> callback;

    public CallbackTask(@NonNull ResultCallback<ResultType> callback) {
        this.callback = callback;
    }

    public static final class TaskResult<T> {
        public T value;
        public Exception error;
    }

    public abstract ResultType execute() throws CaptureException;

    @Override
    public final TaskResult<ResultType> doInBackground(Void... params) {
        TaskResult<ResultType> result = new TaskResult<>();
        try {
            result.value = execute();
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }

    @Override
    public final void onCancelled() {
        // Cancellation is not reported to the callback.
    }

    @Override
    public final void onPostExecute(@Nullable TaskResult<ResultType> result) {
        if (result == null) {
            throw new IllegalArgumentException("Result may not be null");
        }

        // The error field decides the branch, so a null value with no error still counts as
        // success.
        if (result.error != null) {
            callback.onError(result.error);
        } else {
            callback.onSuccess(result.value);
        }
    }

    @Override
    public final void onPreExecute() {
        callback.onStart();
    }
}
