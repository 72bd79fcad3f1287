/*
 * Service-level error that ErrorFactory returns alike for the LICENCE_FORMAT_INVALID and
 * INVALID_LICENSE_STATUS codes, with message, cause, or both.
 */
package lkms.errors;

public class InvalidLicenseException extends LkmsServiceException {

    public InvalidLicenseException(String message) {
        super(message);
    }

    public InvalidLicenseException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidLicenseException(Throwable cause) {
        super(cause);
    }
}
