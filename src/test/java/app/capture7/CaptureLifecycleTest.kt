package app.capture7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dramevik.facecapturesdk.CaptureController
import org.junit.Assert.assertEquals
import org.junit.Test

class CaptureLifecycleTest {
    private class Recorder : CaptureController {
        val calls = mutableListOf<String>()
        override fun start() { calls += "start" }
        override fun cancel() { calls += "cancel" }
        override fun destroy() { calls += "destroy" }
    }

    @Test
    fun withoutLifecycleTheCallsGoStraightThrough() {
        val capture = Recorder()
        CaptureLifecycle(capture, null).apply { start(); cancel(); destroy() }
        assertEquals(listOf("start", "cancel", "destroy"), capture.calls)
    }

    @Test
    fun anAttachedLifecycleDrivesTheCapture() {
        val capture = Recorder()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val session = CaptureLifecycle(capture, owner.registry)
        session.start()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        session.cancel()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(listOf("start", "cancel", "destroy"), capture.calls)
    }
}
