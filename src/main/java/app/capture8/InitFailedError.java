package app.capture8;

import errors.CaptureException;

/**
 * Thrown when the initialization of the MSC engine failed.
 */
public final class InitFailedError extends CaptureException {

    public InitFailedError() { super(-4, "Init failed"); }
}
