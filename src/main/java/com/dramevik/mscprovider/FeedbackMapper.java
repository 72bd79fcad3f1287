/*
 * Translates an engine FeedbackReason into the CaptureInstruction shown for capture, folding
 * several framing and motion reasons into one instruction.
 */
package com.dramevik.mscprovider;

import app.document3.CaptureInstruction;
import app.loader.RandomSource3;

public final class FeedbackMapper {
    @org.jetbrains.annotations.NotNull
    public static final CaptureInstruction toFeedback(@org.jetbrains.annotations.NotNull FeedbackReason reason) {
        return (CaptureInstruction) dispatchMapping(280471, reason);
    }

    public static Object dispatchMapping(int number, Object... args) {
        // Only remainder 1 maps a reason. Other call numbers return null.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 1:
                FeedbackReason reason = (FeedbackReason) args[0];
                CaptureInstruction instruction;
                // BAD_FRAMING, MOVEMENT, SHAKING and HOLD_STRAIGHT all become BAD_CAMERA_ANGLE.
                // Any reason not listed here falls to OK. A null reason throws
                // NullPointerException at this switch.
                switch (reason) {
                    case LOW_LIGHT:
                        instruction = CaptureInstruction.LOW_LIGHT;
                        break;
                    case BLUR:
                        instruction = CaptureInstruction.BLUR;
                        break;
                    case TOO_FAR:
                        instruction = CaptureInstruction.DOCUMENT_TOO_FAR;
                        break;
                    case TOO_CLOSE:
                        instruction = CaptureInstruction.DOCUMENT_TOO_CLOSE;
                        break;
                    case BAD_FRAMING:
                    case MOVEMENT:
                    case SHAKING:
                    case HOLD_STRAIGHT:
                        instruction = CaptureInstruction.BAD_CAMERA_ANGLE;
                        break;
                    case REFLECTION:
                        instruction = CaptureInstruction.GLARE;
                        break;
                    default:
                        instruction = CaptureInstruction.OK;
                        break;
                }
                return instruction;
            default:
                return null;
        }
    }
}
