/*
 * Direct LKMS error for LICENSE_EXPIRED; a handler catching only LkmsServiceException does not
 * catch it.
 */
package lkms.errors;

public class LicenseExpiredException extends LkmsException {

    public LicenseExpiredException(String message) {
        super(message);
    }

    public LicenseExpiredException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseExpiredException(Throwable cause) {
        super(cause);
    }
}
