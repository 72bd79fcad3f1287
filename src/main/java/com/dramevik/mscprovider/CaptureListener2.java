package com.dramevik.mscprovider;

import app.document3.CaptureOutcome;
import app.document3.CaptureState;
import app.document3.DocumentKind;

/**
 * Receives document image options and decides the outcome for each captured image.
 */
public interface CaptureListener2 {

    void onEvent(@org.jetbrains.annotations.NotNull DocumentImageOptions data);

    @org.jetbrains.annotations.NotNull
    CaptureOutcome evaluate(@org.jetbrains.annotations.NotNull MscDocumentImage image,
                            @org.jetbrains.annotations.NotNull CaptureState state,
                            @org.jetbrains.annotations.NotNull DocumentKind kind);

    Object dispatch(int cmd, Object... args);
}
