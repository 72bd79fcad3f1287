/*
 * Service-level LKMS error that ErrorFactory returns for the PROFILE_ALREADY_EXISTS code, with
 * message, cause, or both.
 */
package lkms.errors;

public class ProfileAlreadyExistsException extends LkmsServiceException {

    public ProfileAlreadyExistsException(String message) {
        super(message);
    }

    public ProfileAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProfileAlreadyExistsException(Throwable cause) {
        super(cause);
    }
}
