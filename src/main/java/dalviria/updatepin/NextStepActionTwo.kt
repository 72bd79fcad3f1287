package dalviria.updatepin

import events.postValue

internal class NextStepActionTwo(
    private val viewModel: DalviRiaUpdatePinViewModel
) : () -> Unit {
  override fun invoke() {
    // Posts the same NEXT_STEP event as the other step actions.
    viewModel.events.postValue(UpdatePinEvent.NEXT_STEP)
  }
}
