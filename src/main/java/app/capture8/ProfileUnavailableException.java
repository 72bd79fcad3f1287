/*
 * Capture error with code -12 reporting an unavailable profile.
 */
package app.capture8;

import errors.CaptureException;

public final class ProfileUnavailableException extends CaptureException {
    public ProfileUnavailableException() {
        super(-12, "Profile not available");
    }
}
