/*
 * Service-level error for PROFILE_EXPIRED; unlike LicenseExpiredException, it is caught by
 * LkmsServiceException handlers.
 */
package lkms.errors;

public class ProfileExpiredException extends LkmsServiceException {

    public ProfileExpiredException(String message) {
        super(message);
    }

    public ProfileExpiredException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProfileExpiredException(Throwable cause) {
        super(cause);
    }
}
