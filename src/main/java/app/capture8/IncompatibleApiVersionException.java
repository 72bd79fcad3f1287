/*
 * Signals an API version mismatch as a CaptureException with code -16 and a fixed message.
 */
package app.capture8;

import errors.CaptureException;

public final class IncompatibleApiVersionException extends CaptureException {

    public IncompatibleApiVersionException() {
        super(-16, "The API version is incompatible, your application must be recompiled");
    }
}
