/*
 * Adapts a plain callback into a LiveData Observer that forwards every change. Equality and hash
 * code follow the wrapped callback, so two observers around the same callback compare equal.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VerifyPinObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = callback(value)

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && (callback == other.getFunctionDelegate())

    override fun getFunctionDelegate(): Function<*> = callback
    override fun hashCode(): Int = callback.hashCode()
}
