/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package app.component;

public class ReflectiveException extends Exception {
    public ReflectiveException(String message) {
        super(message);
    }

    public ReflectiveException(String message, Exception cause) {
        super(message, cause);
    }
}
