/*
 * Exception with code -13, returned by CaptureExceptionFactory when a subprofile is unavailable.
 */
package app.capture8;

import errors.CaptureException;

public final class SubprofileUnavailableException extends CaptureException {

    public SubprofileUnavailableException() {
        super(-13, "The subprofile is not available");
    }
}
