/*
 * Checked exception that carries only a message string.
 */
package registration;

import androidx.annotation.NonNull;

public final class EnrollmentException2 extends Exception {
    public EnrollmentException2(@NonNull String message) {
        super(message);
    }
}
