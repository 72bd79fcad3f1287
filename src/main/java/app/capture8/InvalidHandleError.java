package app.capture8;

import errors.CaptureException;

/**
 * Thrown when a handle of the MSC engine is invalid.
 */
public final class InvalidHandleError extends CaptureException {

    public InvalidHandleError() { super(-9, "Not a valid handle"); }
}
