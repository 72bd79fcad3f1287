/*
 * Service-level LKMS error for an APPLICATION_NOT_FOUND code; constructors accept a message, a
 * cause, or both.
 */
package lkms.errors;

public class ApplicationNotFoundException extends LkmsServiceException {

    public ApplicationNotFoundException(String message) {
        super(message);
    }

    public ApplicationNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApplicationNotFoundException(Throwable cause) {
        super(cause);
    }
}
