/*
 * Unchecked exception for enrollment failures, carrying a caller-supplied message.
 */
package enrollment

class EnrollmentException(message: String) : RuntimeException(message)
