package com.dramevik.mscprovider;

import app.document3.DocumentKind;
import app.document3.PageSide;
import app.document3.ScannedDocument;

/**
 * Receives document image options and decides the outcome for each captured image.
 */
public interface CaptureListener2 {

    void onEvent(@org.jetbrains.annotations.NotNull DocumentImageOptions data);

    @org.jetbrains.annotations.NotNull
    ScannedDocument evaluate(@org.jetbrains.annotations.NotNull MscDocumentImage image,
                            @org.jetbrains.annotations.NotNull PageSide state,
                            @org.jetbrains.annotations.NotNull DocumentKind kind);

    // No numbered calls reach an image factory (ImageCompressor has none), so it answers none.
    default Object dispatch(int cmd, Object... args) { return null; }
}
