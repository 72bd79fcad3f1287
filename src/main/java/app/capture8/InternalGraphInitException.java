/*
 * Exception with code -5, returned by CaptureExceptionFactory for graph initialisation failures.
 */
package app.capture8;

import errors.CaptureException;

public final class InternalGraphInitException extends CaptureException {

    public InternalGraphInitException() {
        super(-5, "Internal Graph Init failed");
    }
}
