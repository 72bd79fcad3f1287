/*
 * Wraps a CaptureController so that an attached Lifecycle drives it: onStart starts, onStop
 * cancels and onDestroy destroys the capture. Without a lifecycle, the direct calls pass through
 * unchanged.
 */
package app.capture7

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dramevik.facecapturesdk.CaptureController

// With a lifecycle attached, its callbacks drive the capture instead of the direct calls.
class CaptureLifecycle(
    val capture: CaptureController,
    val lifecycle: Lifecycle?

) : CaptureController, DefaultLifecycleObserver {


    /**
     * Adding the observer here dispatches events up to the lifecycle's current state, so an
     * already started owner starts capture at once.
     */
    init {
        lifecycle?.addObserver(this)
    }

    override fun cancel() {
        if (lifecycle == null) capture.cancel()
    }

    override fun destroy() {
        if (lifecycle == null) capture.destroy()

    }

    override fun start() {
        if (lifecycle == null) capture.start()
    }

    override fun onStart(owner: LifecycleOwner) {
        capture.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        capture.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        capture.destroy()
    }
}
