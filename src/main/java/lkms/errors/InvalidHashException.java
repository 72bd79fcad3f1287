/*
 * Service-level LKMS error returned by ErrorFactory for the INVALID_HASH code, carrying message,
 * cause, or both.
 */
package lkms.errors;

public class InvalidHashException extends LkmsServiceException {

    public InvalidHashException(String message) {
        super(message);
    }

    public InvalidHashException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidHashException(Throwable cause) {
        super(cause);
    }
}
