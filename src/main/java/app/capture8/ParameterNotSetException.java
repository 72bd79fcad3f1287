/*
 * Capture error with code -19, raised when a needed parameter is unset in the current scope.
 */
package app.capture8;

import errors.CaptureException;

public final class ParameterNotSetException extends CaptureException {

    public ParameterNotSetException() {
        super(-19, "Parameter is not set in current scope");
    }
}
