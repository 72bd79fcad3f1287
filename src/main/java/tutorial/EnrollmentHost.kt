package tutorial

/**
 * The tutorial activity as the enrollment's host: the sdk TutorialBaseActivity casts itself to it and hands it to
 * CancelEnrollmentDialog and InvokeCaptureMethod, which take registration.TutorialBaseActivity (its subclass).
 */
typealias EnrollmentHost = registration.TutorialBaseActivity
