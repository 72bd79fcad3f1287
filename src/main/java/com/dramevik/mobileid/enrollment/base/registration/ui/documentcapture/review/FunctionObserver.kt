/*
 * Adapts an ActionBarToggle into a lifecycle Observer, passing each Boolean it receives straight
 * to the toggle; equality and hashing follow the wrapped toggle.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: ActionBarToggle) : Observer<Boolean>, FunctionAdapter {
    override fun onChanged(value: Boolean) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped toggle so equals can compare two adapters by their functions.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false

    /**
     * Kept consistent with equals by hashing the same wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
