package app.capture8;

import errors.CaptureException;

/**
 * Thrown when the MSC engine does not know the parameter.
 */
public final class ParameterNotFoundException extends CaptureException {

    public ParameterNotFoundException() { super(-6, "Parameter not found"); }
}
