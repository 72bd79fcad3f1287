/*
 * Capture error with code -7 for an over-long parameter name.
 */
package app.capture8;

import errors.CaptureException;

public final class ParameterNameTooLongException extends CaptureException {
    public ParameterNameTooLongException() {
        super(-7, "Parameter's name exceeds allocated size");
    }
}
