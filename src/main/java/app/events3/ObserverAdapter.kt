/*
 * Turns a callback into a LiveData observer that is called only with content the ConsumableEvent
 * has not already handed out.
 */
package app.events3

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<ConsumableEvent<T>> {
    override fun onChanged(value: ConsumableEvent<T>) {
        value.getContent()?.let {
            onEventUnhandledContent(it)
        }
    }
}
