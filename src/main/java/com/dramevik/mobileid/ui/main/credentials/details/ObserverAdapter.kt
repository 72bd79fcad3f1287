/*
 * Adapts a Kotlin function to a LiveData Observer by passing each changed value straight to that
 * function.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    // Two adapters are equal when they wrap the same callback.
    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else callback == other.functionDelegate

    /**
     * Exposing the wrapped callback lets equals match two adapters, so removing an observer built
     * around the same function finds the registered one.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = callback.hashCode()
}
