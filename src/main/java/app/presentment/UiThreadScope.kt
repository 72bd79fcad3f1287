/*
 * Runs the action once, at construction, in a coroutine on the given dispatcher, which overrides
 * the scope's main-dispatcher context for that launch.
 */
package app.presentment

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UiThreadScope(action: () -> Unit, dispatcher: CoroutineDispatcher) : CoroutineScope {
    private val mainDispatcher = Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher

    init {
        launch(dispatcher) {
            action()
        }
    }
}
