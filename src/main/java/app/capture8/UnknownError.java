package app.capture8;

import errors.CaptureException;

/**
 * Thrown when an unknown error of the MSC engine was occurred.
 */
public final class UnknownError extends CaptureException {

    public UnknownError() { super(-14, "An unknown error occurred"); }
}
