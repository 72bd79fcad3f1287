package sdk.internal

import activation.ActivityNavigator
import activation.CustomStep

/**
 * A registered custom step bound to the navigator that starts its screens
 * (MidEnrollmentMachine.register hands one per step key to the enrollment's navigator): invoked
 * when the flow reaches the step's key, it runs the step.
 */
internal class CustomStepRunner(
    private val step: CustomStep,
    private val navigator: ActivityNavigator,
) : () -> Unit {
    override fun invoke() {
        step.run(navigator)
    }
}
