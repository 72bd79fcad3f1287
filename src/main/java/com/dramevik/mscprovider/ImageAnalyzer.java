/*
 * Contract for analyzing an RTImage as a Kotlin suspend function, whose Boolean result comes
 * through the Continuation, plus an invoke2 entry that takes an operation code.
 */
package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import morpho.urt.msc.models.RTImage;

public interface ImageAnalyzer {
    @Nullable
    Object analyzeImage(@NotNull RTImage rTImage, @NotNull Continuation<? super Boolean> continuation);

    Object invoke2(int op, Object... args);
}
