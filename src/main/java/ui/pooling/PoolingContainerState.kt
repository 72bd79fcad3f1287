package ui.pooling

/**
 * The pooling listeners of one view, kept in its tag by [PoolingContainer.getOrCreateState].
 */
class PoolingContainerState {
    val `getListeners` = ArrayList<PoolingContainerListener>()

    /** Tells each listener, the last added first, that the view is released from its pool. */
    fun `isOnRelease`() {
        for (i in `getListeners`.lastIndex downTo 0) {
            `getListeners`[i].`setListeners`()
        }
    }
}
