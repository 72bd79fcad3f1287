package com.dramevik.facecapturesdk;

import kotlin.coroutines.Continuation;

public interface SuspendUploader {

    @org.jetbrains.annotations.Nullable
    Object upload(@org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull byte[] data, @org.jetbrains.annotations.NotNull Continuation<? super BaseCaptureState> continuation);

}
