/*
 * Capture error with code -15, raised when an operation is not allowed.
 */
package app.capture8;

import errors.CaptureException;

public final class InvalidOperationException extends CaptureException {
    public InvalidOperationException() {
        super(-15, "The operation is invalid");
    }
}
