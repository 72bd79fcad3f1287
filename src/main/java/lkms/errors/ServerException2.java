/*
 * Service-level LKMS error absent from ErrorFactory's mapping, built from a message, a cause, or
 * both.
 */
package lkms.errors;

public class ServerException2 extends LkmsServiceException {

    public ServerException2(String message) {
        super(message);
    }

    public ServerException2(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerException2(Throwable cause) {
        super(cause);
    }
}
