/*
 * Session-branch LKMS error that ErrorFactory never returns; catching SessionException also
 * catches it.
 */
package lkms.errors;

public class SessionExpiredException2 extends SessionException {

    public SessionExpiredException2(String message) {
        super(message);
    }

    public SessionExpiredException2(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionExpiredException2(Throwable cause) {
        super(cause);
    }
}
