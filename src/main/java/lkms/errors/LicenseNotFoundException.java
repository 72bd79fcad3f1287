/*
 * Service-level error that ErrorFactory uses for both the LICENSE_NOT_FOUND and
 * LICENSE_FEATURE_NOT_FOUND codes, with message, cause, or both.
 */
package lkms.errors;

public class LicenseNotFoundException extends LkmsServiceException {

    public LicenseNotFoundException(String message) {
        super(message);
    }

    public LicenseNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseNotFoundException(Throwable cause) {
        super(cause);
    }
}
