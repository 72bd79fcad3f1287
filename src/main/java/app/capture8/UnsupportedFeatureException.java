/*
 * Capture error with code -11 saying the linked library lacks this feature.
 */
package app.capture8;

import errors.CaptureException;

public final class UnsupportedFeatureException extends CaptureException {
    public UnsupportedFeatureException() {
        super(-11, "This functionality is not available, check you are using the correct library");
    }
}
