/*
 * Checked exception for decryption failures, with the four standard Exception constructor forms
 * for a message, a cause, or both.
 */
package app.crypto2;

public class DecryptionException extends Exception {

    /**
     * Fixed serialization version, so serialized instances stay readable as long as this value is
     * unchanged.
     */
    public static final long serialVersionUID = -5539766287714486347L;

    public DecryptionException() {
    }

    public DecryptionException(String detailMessage) {
        super(detailMessage);
    }

    public DecryptionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DecryptionException(Throwable throwable) {
        super(throwable);
    }
}
