/*
 * Root checked exception of the LKMS hierarchy; its constructors forward message and cause
 * straight to Exception.
 */
package lkms.errors;

/**
 * Base LKMS exception
 */
public class LkmsException extends Exception {

    public LkmsException(String message) {
        super(message);
    }

    public LkmsException(String message, Throwable cause) {
        super(message, cause);
    }

    public LkmsException(Throwable cause) {
        super(cause);
    }
}
