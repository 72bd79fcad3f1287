/*
 * Base for background jobs whose outcome goes to a TaskCallback. The callback's onStart runs
 * first, then execute runs on the AsyncTask worker thread. Its value or thrown exception travels
 * in a TaskResult to onPostExecute, which calls onError or onSuccess. Subclasses supply only
 * execute.
 */
package app.capture8;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

public abstract class DeferredTask<ResultType> extends AsyncTask<Void, Void, DeferredTask.TaskResult<ResultType>> {
    public final TaskCallback<ResultType> callback;

    public DeferredTask(@NonNull TaskCallback<ResultType> callback) {
        this.callback = callback;
    }

    public static final class TaskResult<T> {
        public T value;
        public Exception error;
    }

    public abstract ResultType execute();

    @Override
    public final TaskResult<ResultType> doInBackground(Void... params) {
        TaskResult<ResultType> result = new TaskResult<>();
        try {
            // execute declares no checked exceptions, yet runtime failures are still caught here
            // and forwarded to onError.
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
        // doInBackground always returns a new TaskResult, so this guard trips only when the method
        // is called directly with null.
        if (result == null) {
            throw new IllegalArgumentException("Result may not be null");
        }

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
