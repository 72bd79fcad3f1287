package app.security.biometric;

/**
 * Unchecked exception carrying only a message and no cause.
 */
public final class ProximityException extends RuntimeException {

    public ProximityException(@tp.l_2 String message) {
        super(message);
    }
}
