package tutorial

import android.view.View

/** The tutorial's next button: the stepper moves one step on and shows it (on the last step, nothing). */
class StepperClickListener(private val stepper: Stepper) : View.OnClickListener {
    override fun onClick(view: View) {
        stepper.navigate(1)
    }
}
