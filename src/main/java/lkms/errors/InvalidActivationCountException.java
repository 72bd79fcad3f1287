/*
 * Service-level LKMS error that ErrorFactory returns for the INVALID_MAX_ACTIVATION_COUNT code;
 * its three constructors mirror the base class.
 */
package lkms.errors;

public class InvalidActivationCountException extends LkmsServiceException {

    public InvalidActivationCountException(String message) {
        super(message);
    }

    public InvalidActivationCountException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidActivationCountException(Throwable cause) {
        super(cause);
    }
}
