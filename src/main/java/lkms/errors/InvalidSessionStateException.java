/*
 * Session error, not a service error, built by ErrorFactory for INVALID_SESSION_STATE; catching
 * SessionException also catches it.
 */
package lkms.errors;

public class InvalidSessionStateException extends SessionException {

    public InvalidSessionStateException(String message) {
        super(message);
    }

    public InvalidSessionStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidSessionStateException(Throwable cause) {
        super(cause);
    }
}
