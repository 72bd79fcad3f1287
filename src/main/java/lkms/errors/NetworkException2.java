/*
 * Service-level LKMS error that ErrorFactory's code mapping never produces, accepting message,
 * cause, or both.
 */
package lkms.errors;

public class NetworkException2 extends LkmsServiceException {

    public NetworkException2(String message) {
        super(message);
    }

    public NetworkException2(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException2(Throwable cause) {
        super(cause);
    }
}
