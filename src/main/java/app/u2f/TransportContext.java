/*
 * Pairs a frame codec with a completion callback. The constructor accepts only the concrete
 * FrameEncoder and NoOpCallback but stores them under their interface types.
 */
package app.u2f;

import androidx.annotation.NonNull;

public final class TransportContext {
    @NonNull
    public final FrameCodec codec;

    @NonNull
    public final Callback callback;

    public TransportContext(
				@NonNull FrameEncoder codec,
				@NonNull NoOpCallback callback) {
        super();
        this.codec = codec;
        this.callback = callback;
    }
}
