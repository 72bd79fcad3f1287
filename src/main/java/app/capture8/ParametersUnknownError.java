package app.capture8;

import errors.CaptureException;

/**
 * Thrown when a parameter of the MSC engine is not known.
 */
public final class ParametersUnknownError extends CaptureException {

    public ParametersUnknownError() { super(-2, "Parameters unknown"); }
}
