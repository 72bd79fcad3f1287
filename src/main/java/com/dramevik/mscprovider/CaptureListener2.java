package com.dramevik.mscprovider;

import app.document3.CaptureOutcome;
import app.document3.CaptureState;
import app.document3.DocumentKind;

/**
 * Receives document image options and decides the outcome for each captured image.
 */
public interface CaptureListener2 {

    void onEvent(@tp.l_2 DocumentImageOptions data);

    @tp.l_2
    CaptureOutcome evaluate(@tp.l_2 MscDocumentImage image,
                            @tp.l_2 CaptureState state,
                            @tp.l_2 DocumentKind kind);

    Object dispatch(int cmd, Object... args);
}
