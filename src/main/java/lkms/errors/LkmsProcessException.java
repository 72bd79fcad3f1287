/*
 * Direct LKMS error outside the service and session branches; ErrorFactory never creates it.
 */
package lkms.errors;

public class LkmsProcessException extends LkmsException {

    public LkmsProcessException(String message) {
        super(message);
    }

    public LkmsProcessException(String message, Throwable cause) {
        super(message, cause);
    }

    public LkmsProcessException(Throwable cause) {
        super(cause);
    }
}
