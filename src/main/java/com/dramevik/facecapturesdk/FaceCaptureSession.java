package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Handle to one capture session; destroy ends the session.
 */
public interface FaceCaptureSession {
    @NonNull Result2 getState();

    @NonNull Result2 getResult();

    @Nullable
    Object awaitResultAsync(@NonNull Continuation<? super Result2> continuation);

    void destroy();

    @NonNull Result2 getPreview();

    @NonNull Result2 setConfig(@NonNull MscConfiguration config);

    Object dispatch(int flags, Object... extras);
}
