/*
 * Eager singleton that checks that a capture configuration is a SessionConfig. It throws
 * NoWhenBranchMatchedException otherwise, when the selector's remainder is 1.
 */
package app.biometric.ui;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import kotlin.NoWhenBranchMatchedException;

import app.usecase.CaptureConfig;
import app.usecase.SessionConfig;

public final class EventValidator {
    @NonNull
    public static final EventValidator INSTANCE;
    static {
        INSTANCE = new EventValidator();
    }

    private Object handleEvent(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                // Only session configurations are accepted
                if (!((CaptureConfig) args[0] instanceof SessionConfig)) {
                    throw new NoWhenBranchMatchedException();
                }
                return null;
            default:
                return null;
        }
    }

    @NonNull
    public final void validateEvent(@NonNull CaptureConfig captureConfig) {
        // The config is wrapped as the single varargs element, so args[0] is the config itself.
        handleEvent(121538, captureConfig);
    }

    public Object dispatch(int selector, Object... args) {
        return this.handleEvent(selector, args);
    }
}
