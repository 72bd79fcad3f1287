package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultSource {
    @Nullable
    Object fetchResult(@NotNull Continuation<? super AbstractBase> cont);

    Object invoke2(int op, Object... args);
}
