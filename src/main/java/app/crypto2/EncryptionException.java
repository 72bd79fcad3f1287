/*
 * Checked exception for encryption failures, with the four standard Exception constructor forms
 * for a message, a cause, or both.
 */
package app.crypto2;

public class EncryptionException extends Exception {

    /**
     * Fixed serialization version, so serialized instances stay readable as long as this value is
     * unchanged.
     */
    public static final long serialVersionUID = -3814351535610472513L;

    public EncryptionException() {
    }

    public EncryptionException(String detailMessage) {
        super(detailMessage);
    }

    public EncryptionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public EncryptionException(Throwable throwable) {
        super(throwable);
    }
}
