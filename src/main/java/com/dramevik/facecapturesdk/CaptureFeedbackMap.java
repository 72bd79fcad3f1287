/*
 * Maps CaptureFeedback ordinals to fixed case numbers 1 through 11, so a switch over the enum can
 * branch on stable integers. Constants not listed keep the default int 0, which matches no case.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.CaptureFeedback;

// Ordinal lookup table used by switches on CaptureFeedback
public final class CaptureFeedbackMap {
    /**
     * Indexed by ordinal; e.g. FACE_INFO_TOO_FAST always reads 4, wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$com$dramevik$capture$face$api$model$CaptureFeedback;

    static {
        // Sized to the enum's value count, so every ordinal is a valid index.
        int[] feedbackOrdinals = new int[CaptureFeedback.values().length];
        feedbackOrdinals[CaptureFeedback.FACE_INFO_COME_BACK_FIELD.ordinal()] = 1;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_CENTER_MOVE_FORWARDS.ordinal()] = 2;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_CENTER_MOVE_BACKWARDS.ordinal()] = 3;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_TOO_FAST.ordinal()] = 4;
        feedbackOrdinals[CaptureFeedback.FACE_CENTER_GOOD.ordinal()] = 5;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_DONT_MOVE.ordinal()] = 6;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_CHALLANGE_2D.ordinal()] = 7;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_STAND_STILL.ordinal()] = 8;
        feedbackOrdinals[CaptureFeedback.FACE_INFO_NOT_MOVING.ordinal()] = 9;
        feedbackOrdinals[CaptureFeedback.DEVICE_MOVEMENT_DETECTED.ordinal()] = 10;
        feedbackOrdinals[CaptureFeedback.DEVICE_MOVEMENT_ENDED.ordinal()] = 11;
        $SwitchMap$com$dramevik$capture$face$api$model$CaptureFeedback = feedbackOrdinals;
    }
}
