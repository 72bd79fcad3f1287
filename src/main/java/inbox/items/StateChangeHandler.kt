/*
 * A callable listener for one inbox row's view state: an empty state refreshes the controller's
 * adapter, a loading state passes the notification id to onSelected, and other states do nothing.
 */
package inbox.items

import app.inbox.ui.InboxItemViewModel as NotificationEntry
import app.inbox.ui.ViewState

class StateChangeHandler(
    private val controller: InboxItemsController,
    private val notification: NotificationEntry,
    private val onSelected: (String) -> Unit,
) : (ViewState) -> Unit {
    override fun invoke(newState: ViewState) {
        when (newState) {
            is ViewState.EmptyState -> {
                // An expired item reloads the list, so it shows its new status.
                controller.adapter.refresh()
            }
            is ViewState.LoadingState -> {
                onSelected.invoke(notification.notification.getId())
            }
            else -> {
            }
        }
    }
}
