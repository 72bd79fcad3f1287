/*
 * Exception with code -8, returned by CaptureExceptionFactory for parameter type mismatches.
 */
package app.capture8;

import errors.CaptureException;

public final class ParameterTypeMismatchException extends CaptureException {

    public ParameterTypeMismatchException() {
        super(-8, "Parameter type mismatch");
    }
}
