/*
 * Timer task that, when it fires, posts EmptyState to the item's view model state.
 */
package app.inbox.ui

import java.util.TimerTask

class ExpirationTimerTask(
  private val viewModel: InboxItemViewModel
) : TimerTask() {
  override fun run() {
    viewModel.mutableState.postValue(ViewState.EmptyState)
  }
}
