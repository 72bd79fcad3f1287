/*
 * Function object that posts CONTINUE to the view model's event stream.
 */
package dalviria.updatepin

import app.events3.postValue

internal class ContinueAction(
    private val viewModel: DalviRiaUpdatePinViewModel
) : () -> Unit {

  override fun invoke() {
    viewModel.events.postValue(UpdatePinEvent.CONTINUE)
  }
}
