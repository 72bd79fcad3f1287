/*
 * Adapts a Kotlin callback to a LiveData Observer of strings, passing each emitted value to the
 * callback unchanged.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(val callback: (String) -> Unit) : Observer<String>, FunctionAdapter {
    override fun onChanged(value: String) {
        callback(value)
    }

    /**
     * Exposes the wrapped callback so equals can compare adapters by the function they hold rather
     * than by wrapper identity.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped function so hashing agrees with equals: two wrappers of one callback are
     * equal and hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
