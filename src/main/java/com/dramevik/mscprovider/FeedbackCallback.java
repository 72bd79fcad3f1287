/*
 * Engine feedback callback that reads a numeric feedback code through the MscEngineWrapper and
 * passes the matching FeedbackReason to a CaptureListener. The code is read again on each Callback
 * call. Codes 1 to 12 map to fixed reasons, and any other code maps to UNKNOWN. dispatch offers
 * the same callback through an operation code.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;

public final class FeedbackCallback extends CallbackBase {
    @NotNull
    public final CaptureListener listener;
    @NotNull
    public final MscEngineWrapper codeMapper;

    public FeedbackCallback(@NotNull CaptureListener listener, @NotNull MscEngineWrapper codeMapper) {
        super(CallbackType.FEEDBACK);
        this.listener = listener;
        this.codeMapper = codeMapper;
    }

    @Override
    public final void Callback() {
        // A null code means no state is sent at all; only a present code leads to onState.
        Integer feedbackCode = codeMapper.getInteger(FieldKey.FEEDBACK.code);
        if (feedbackCode != null) {
            FeedbackReason feedback;
            switch (feedbackCode.intValue()) {
                case 1:
                    feedback = FeedbackReason.BLUR;
                    break;
                case 2:
                    feedback = FeedbackReason.BAD_FRAMING;
                    break;
                case 3:
                    feedback = FeedbackReason.START_STILL;
                    break;
                case 4:
                    feedback = FeedbackReason.END_STILL;
                    break;
                case 5:
                    feedback = FeedbackReason.SHAKING;
                    break;
                case 6:
                    feedback = FeedbackReason.HOLD_STRAIGHT;
                    break;
                case 7:
                    feedback = FeedbackReason.REFLECTION;
                    break;
                case 8:
                    feedback = FeedbackReason.MOVEMENT;
                    break;
                case 9:
                    feedback = FeedbackReason.TOO_FAR;
                    break;
                case 10:
                    feedback = FeedbackReason.TOO_CLOSE;
                    break;
                case 11:
                    feedback = FeedbackReason.OK;
                    break;
                case 12:
                    feedback = FeedbackReason.LOW_LIGHT;
                    break;
                // Codes outside 1 to 12, for example 0 or 13, still produce a call, with UNKNOWN.
                default:
                    feedback = FeedbackReason.UNKNOWN;
                    break;
            }
            this.listener.onState(feedback);
        }
    }

    // Routes an operation code to the matching handler.
    public Object dispatch(int op, Object... args) {
        // Only a remainder of 451 runs Callback; every path returns null.
        int maskedOp = op % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (maskedOp) {
            case 451 -> {
                this.Callback();
            }
        }
        return null;
    }

    @Override
    public Object uJ(int op, Object... args) {
        return dispatch(op, args);
    }
}
