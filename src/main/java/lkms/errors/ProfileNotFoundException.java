/*
 * Service-level error for PROFILE_NOT_FOUND and parent of ApiKeyNotFoundException, so catching it
 * covers both cases.
 */
package lkms.errors;

public class ProfileNotFoundException extends LkmsServiceException {

    public ProfileNotFoundException(String message) {
        super(message);
    }

    public ProfileNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProfileNotFoundException(Throwable cause) {
        super(cause);
    }
}
