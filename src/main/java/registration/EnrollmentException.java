package registration;

/**
 * Checked exception with no message or fields.
 */
public final class EnrollmentException extends Exception {
}
