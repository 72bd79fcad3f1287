/*
 * Posts NEXT_STEP to the view model's events; used for PinLengthState.
 */
package dalviria.updatepin

import app.events3.postValue

internal class NextStepActionOne(
    private val viewModel: DalviRiaUpdatePinViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.events.postValue(UpdatePinEvent.NEXT_STEP)
  }
}
