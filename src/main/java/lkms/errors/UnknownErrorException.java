/*
 * Fallback service-level error that ErrorFactory returns for any code its switch does not list.
 */
package lkms.errors;

public class UnknownErrorException extends LkmsServiceException {

    public UnknownErrorException(String message) {
        super(message);
    }

    public UnknownErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownErrorException(Throwable cause) {
        super(cause);
    }
}
