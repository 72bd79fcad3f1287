/*
 * Declares a single-method callback type, so a lambda can serve as a listener.
 */
package ui.pooling

import annotations.Callback

fun interface PoolingContainerListener {
    @Callback
    fun `setListeners`()
}
