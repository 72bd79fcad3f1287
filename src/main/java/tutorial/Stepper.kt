package tutorial

/** The onboarding tutorial's stepper: registration.StepNavigator (steps, buttons, step fragments) under the name the sdk TutorialBaseActivity uses. */
typealias Stepper = registration.StepNavigator
