package enrollment.di

/**
 * Holder of the enrollment dependency-injection definitions.
 */
object EnrollmentDI
