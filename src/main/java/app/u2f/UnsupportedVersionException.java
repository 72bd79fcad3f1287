package app.u2f;

/**
 * Checked exception whose no-argument form supplies a fixed message; neither constructor sets a
 * cause.
 */
public final class UnsupportedVersionException extends Exception {
    public UnsupportedVersionException() {

        this("Unsupported U2F_V2 version!");
	}

    public UnsupportedVersionException(String message) {
        super(message, null);
    }
}
