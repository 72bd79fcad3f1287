package enrollment

/**
 * Has [navigator] show the screen of the enrollment step the engine answered with (MidEnrollmentMachine's
 * registration, resumption and submissions run it on the main thread).
 */
fun saveEntity(navigator: EnrollmentNavigator, step: ProcessStep) = navigator.navigate(step)
