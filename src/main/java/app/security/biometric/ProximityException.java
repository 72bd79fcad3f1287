/*
 * Unchecked exception whose message is passed unchanged to RuntimeException.
 */
package app.security.biometric;

public final class ProximityException extends RuntimeException {

    public ProximityException(@org.jetbrains.annotations.NotNull String message) {
        super(message);
    }
}
