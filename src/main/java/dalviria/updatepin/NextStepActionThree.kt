/*
 * Posts NEXT_STEP to the view model's events; used for PinConfirmState.
 */
package dalviria.updatepin

import app.events3.postValue

internal class NextStepActionThree(
    private val viewModel: DalviRiaUpdatePinViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.events.postValue(UpdatePinEvent.NEXT_STEP)
  }
}
