package activation

/**
 * What a [CustomStep] runs with: the navigator that starts its screens (MidEnrollmentMachine.register
 * pairs each registered step with a ContextNavigator).
 */
typealias StepContext = ActivityNavigator
