/*
 * Service-level LKMS error that ErrorFactory returns for the ACTIVATION_COUNT_EXCEEDED code, with
 * message, cause, or both.
 */
package lkms.errors;

public class ActivationCountExceededException extends LkmsServiceException {

    public ActivationCountExceededException(String message) {
        super(message);
    }

    public ActivationCountExceededException(String message, Throwable cause) {
        super(message, cause);
    }

    public ActivationCountExceededException(Throwable cause) {
        super(cause);
    }
}
