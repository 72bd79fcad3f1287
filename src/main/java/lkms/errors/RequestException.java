/*
 * Service-level LKMS error not produced by ErrorFactory's code mapping; takes a message, a cause,
 * or both.
 */
package lkms.errors;

public class RequestException extends LkmsServiceException {

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
