/*
 * Forwards each detection callback to the controller reached through the given adapter. Only the
 * state taken from the result reaches showResult, not the result object itself.
 */
package com.microblink.fragment.overlay.misavio;

import detection.DetectionResult;
import detection.ResultCallback;

import androidx.annotation.NonNull;

public final class DetectionResultListener implements ResultCallback {

    private final AcceptedDocumentsAdapter owner;

    public DetectionResultListener(AcceptedDocumentsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(@NonNull DetectionResult result) {
        AcceptedDocumentsAdapter.getController(owner).showResult(result.getState());
    }
}
