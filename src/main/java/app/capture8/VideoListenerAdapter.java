/*
 * Adapts video generation callbacks from the recorder result types to the target listener's
 * simpler signatures, passing progress through unchanged.
 */
package app.capture8;

import androidx.annotation.NonNull;
import app.video.result.VideoRecordFailure;
import app.video.result.VideoRecordSuccess;
import video.GenerateVideoListener;
import video2.GenerationFailedException;
import video2.GenerationListener;

/**
 * Forwards video generation callbacks to a {@link GenerationListener}.
 */
public final class VideoListenerAdapter implements GenerateVideoListener {

    @NonNull
    public final GenerationListener listener;

    public VideoListenerAdapter(@NonNull GenerationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onProgress(int percent) {
        listener.onProgress(percent);
    }

    @Override
    public final void onError(@NonNull VideoRecordFailure failure) {
        // Wraps the failure's error field as a string, using String.valueOf, which prints "null"
        // for a null error, in a GenerationFailedException for the listener.
        listener.onError(new GenerationFailedException(String.valueOf(failure.error)));
    }

    @Override
    public final void onSuccess(@NonNull VideoRecordSuccess success) {
        // Passes only the output path to the listener and drops the rest of the success object.
        listener.onSuccess(success.path);
    }
}
