/*
 * Wraps a view model's reenroll() call as a no-argument function value.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

internal class ReenrollFunctionReference(private val receiver: UnlockReenrollViewModel) : () -> Unit {
    override fun invoke() {
        receiver.reenroll()
    }
}
