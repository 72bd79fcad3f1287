/*
 * Base of the session branch and parent of InvalidSessionStateException, LicenseStateException and
 * SessionExpiredException2.
 */
package lkms.errors;

public class SessionException extends LkmsException {

    public SessionException(String message) {
        super(message);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionException(Throwable cause) {
        super(cause);
    }
}
