/*
 * Wraps a callback in a function object that just invokes it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

internal class InvokeCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
