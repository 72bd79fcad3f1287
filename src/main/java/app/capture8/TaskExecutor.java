package app.capture8;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the component's asynchronous requests (FaceCaptureSdk's *Async entries) one after another
 * off the main thread, and hands each outcome to its callback on the main thread: the result or
 * the error, then completion.
 */
public final class TaskExecutor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void execute(@NonNull Provider<Object> provider, @NonNull Callback<Object> callback) {
        worker.execute(() -> {
            try {
                Object result = provider.get();
                main.post(() -> {
                    callback.onSuccess(result);
                    callback.onComplete();
                });
            } catch (Exception e) {
                main.post(() -> {
                    callback.onError(e);
                    callback.onComplete();
                });
            }
        });
    }
}
