package app.capture8;

import errors.CaptureException;

/**
 * Thrown when the MSC engine refuses the licence.
 */
public final class LicenseException extends CaptureException {

    public LicenseException() { super(-10, "License error"); }
}
