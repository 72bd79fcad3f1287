/*
 * MSC callback that reads an integer face-info code from its MscWrapper, translates it into a
 * CaptureFeedback, and reports that to the CaptureListener. Callback and dispatch both run through
 * dispatchFeedback, whose case depends on the flag modulo a divisor mixed with
 * RandomSource3.nextInt3(). Only codes listed in the inner switch reach the listener.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import com.dramevik.capture.face.api.model.CaptureFeedback;

import app.loader.RandomSource3;

public final class FaceInfoCallback extends MscCallbackBase {

    @NonNull public final CaptureListener listener;
    @NonNull public final MscWrapper feedbackSource;

    public FaceInfoCallback(@NonNull CaptureListener listener, @NonNull MscWrapper feedbackSource) {
        super(CallbackType.FACE_INFO);
        this.listener = listener;
        this.feedbackSource = feedbackSource;
    }

    @Override
    public final void Callback() {
        dispatchFeedback(682928);
    }

    private Object dispatchFeedback(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                int code = CallbackCodes.FACE_INFO.code;
                // getInt returns a boxed Integer. A null result skips the mapping and the listener
                // entirely.
                Integer feedbackCode = feedbackSource.getInt(code);
                if (feedbackCode != null) {
                    CaptureFeedback feedback;
                    // Unboxing is safe here because the null case has already been ruled out. For
                    // example, code 19 maps to FACE_CENTER_GOOD and code 12 maps to
                    // FACE_INFO_CENTER_MOVE_BACKWARDS.
                    switch ((int) feedbackCode) {
                        case 2: {
                            feedback = CaptureFeedback.FACE_INFO_COME_BACK_FIELD; break;
                        }
                        case 11: {
                            feedback = CaptureFeedback.FACE_INFO_CENTER_MOVE_FORWARDS; break;
                        }
                        case 12: {
                            feedback = CaptureFeedback.FACE_INFO_CENTER_MOVE_BACKWARDS; break;
                        }
                        case 19: {
                            feedback = CaptureFeedback.FACE_CENTER_GOOD; break;
                        }
                        case 20: {
                            feedback = CaptureFeedback.FACE_INFO_DONT_MOVE; break;
                        }
                        case 21: {
                            feedback = CaptureFeedback.FACE_INFO_CHALLANGE_2D; break;
                        }
                        case 17: {
                            feedback = CaptureFeedback.FACE_INFO_TOO_FAST; break;
                        }
                        case 24: {
                            feedback = CaptureFeedback.FACE_INFO_STAND_STILL; break;
                        }
                        // The three highest codes, 99998 to 100000, map to the not-moving and
                        // device-movement feedback values rather than face-position hints.
                        case 99998: {
                            feedback = CaptureFeedback.FACE_INFO_NOT_MOVING; break;
                        }
                        case 99999: {
                            feedback = CaptureFeedback.DEVICE_MOVEMENT_DETECTED; break;
                        }
                        case 100000: {
                            feedback = CaptureFeedback.DEVICE_MOVEMENT_ENDED; break;
                        }
                        // Any unlisted code, such as 13, leaves feedback null, so onFeedback is
                        // not called for it.
                        default: feedback = null;
                    }
                    if (feedback != null) {
                        listener.onFeedback(feedback);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int flags, Object... extras) {
        return dispatchFeedback(flags, extras);
    }
}
