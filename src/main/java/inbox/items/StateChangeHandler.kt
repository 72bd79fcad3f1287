package inbox.items

import app.inbox.ui.NotificationEntry
import app.inbox.ui.ViewState

class StateChangeHandler(
    private val controller: InboxItemsController,
    private val notification: NotificationEntry,
    private val onSelected: (String) -> Unit,
) : (ViewState) -> Unit {
    override fun invoke(newState: ViewState) {
        // Only the empty and loading states act; every other state is ignored.
        when (newState) {
            is ViewState.EmptyState -> {
                // The safe call skips this step when d is null.
                controller.adapter.b.f.d?.c()
            }
            is ViewState.LoadingState -> {
                // Entering loading reports this notification's id as the selected item.
                onSelected.invoke(notification.data.id)
            }
            else -> {
            }
        }
    }
}
