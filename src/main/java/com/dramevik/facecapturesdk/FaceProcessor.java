package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Asynchronous face operations; each takes a coroutine continuation and may suspend before the
 * result is ready.
 */
public interface FaceProcessor {
    final class Companion {
    }

    @Nullable Object compare(@NonNull byte[] reference, @NonNull byte[] probe, @NonNull Continuation<? super SdkResult> continuation);

    @Nullable Object awaitResult(@NonNull Continuation<? super AbstractBase> continuation);

    /**
     * The image may be null, but the liveness parameters are required.
     */
    @Nullable
    Object process(@Nullable byte[] image, @NonNull LivenessSdkInfo parameters, @NonNull Continuation<? super CaptureEvent3> continuation);

    Object dispatch(int flags, Object... extras);
}
