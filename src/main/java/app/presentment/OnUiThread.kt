/*
 * Runs the callback once, as soon as the object is constructed, on the given dispatcher, which is
 * main by default. The scope's own context is always the main dispatcher.
 */
package app.presentment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OnUiThread(cb: () -> Unit, dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    init {
        launch(dispatcher) {
            cb()
        }
    }
}
