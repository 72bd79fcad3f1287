package inbox.items

import kotlinx.coroutines.CoroutineScope

/**
 * Swipe-to-delete of the inbox row at [position]: its notification is deleted and the list
 * reloads.
 */
class DeleteItemLambda(
    private val controller: InboxItemsController,
    private val position: Int,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.pagingAdapter.peek(position)?.notification?.delete()
        controller.refresh(true)
    }
}
