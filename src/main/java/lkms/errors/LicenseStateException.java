/*
 * Session-branch LKMS error for license state; ErrorFactory's code mapping never produces this
 * type.
 */
package lkms.errors;

public class LicenseStateException extends SessionException {

    public LicenseStateException(String message) {
        super(message);
    }

    public LicenseStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseStateException(Throwable cause) {
        super(cause);
    }
}
