/*
 * Callable that stops the given wrapper's session when it is invoked.
 */
package com.dramevik.mscprovider

internal class StopAction(private val wrapper: RemoteCaptureWrapper) : () -> Unit {
    override fun invoke() {
        wrapper.session.stop()
    }
}
