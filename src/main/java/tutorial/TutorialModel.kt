package tutorial

import enrollment2.EnrollmentCancel

/**
 * The tutorial host's model (registration.TutorialBaseActivity injects it; InvokeCaptureMethod reads it as the
 * enrollment's EnrollmentCancel, which Koin serves through EnrollmentUseCaseFactory): the same class under the
 * tutorial's name.
 */
typealias TutorialModel = EnrollmentCancel
