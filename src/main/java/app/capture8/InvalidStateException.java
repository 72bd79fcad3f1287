/*
 * Capture error with code -1000, for a call made while the state does not allow it.
 */
package app.capture8;

import errors.CaptureException;

public final class InvalidStateException extends CaptureException {
    public InvalidStateException() {
        super(-1000, "Function called did not success because of invalid state");
    }
}
