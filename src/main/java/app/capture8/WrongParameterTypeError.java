package app.capture8;

import errors.CaptureException;

/**
 * Thrown when the parameter type is not the right type.
 */
public final class WrongParameterTypeError extends CaptureException {

    public WrongParameterTypeError() { super(-18, "Parameter is not the right type"); }
}
