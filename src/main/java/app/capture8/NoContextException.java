/*
 * Capture error with code -1002, raised when preview texture mode has no context set.
 */
package app.capture8;

import errors.CaptureException;

public final class NoContextException extends CaptureException {
    public NoContextException() {
        super(-1002, "No context set for preview texture mode");
    }
}
