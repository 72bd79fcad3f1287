/*
 * Service-level LKMS error that ErrorFactory returns for the LICENSE_NOT_INIT code, with message,
 * cause, or both.
 */
package lkms.errors;

public class LicenseNotInitializedException extends LkmsServiceException {

    public LicenseNotInitializedException(String message) {
        super(message);
    }

    public LicenseNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseNotInitializedException(Throwable cause) {
        super(cause);
    }
}
