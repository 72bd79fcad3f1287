package result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera3.MscErrorCode;

/**
 * The face capture SDK's receiver of one asynchronous request's outcome (FaceCaptureSdk's *Async
 * entries; app.capture8.ErrorCodeCallback hands it each call): the result, or the engine's error
 * code of a failed request, then completion.
 *
 * @param <T> the type of the request's result
 */
public interface ResultCallback<T> {
    void onSuccess(@Nullable T result);

    void onError(@NonNull MscErrorCode error);

    void onComplete();
}
