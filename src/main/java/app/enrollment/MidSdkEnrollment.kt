package app.enrollment

/** The same enrollment entry as app.midsdk.MidSdkEnrollment. */
typealias MidSdkEnrollment = app.midsdk.MidSdkEnrollment

/** The same enrollment canceller as enrollment.CancelEnrollmentNavigator (RegistrationFactory builds it). */
typealias EnrollmentCanceller = enrollment.CancelEnrollmentNavigator

/** The same SDK enrollment listener as enrollment.EnrollmentListener (RegistrationDefinition2 builds it). */
typealias EnrollmentListener = enrollment.EnrollmentListener
