/*
 * Wraps a no-argument callback and forwards every invocation straight to it.
 */
package app.dordevik.compose

import kotlin.jvm.internal.Lambda

class InvokeCallback(private val callback: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
