package face.feedback

import capture.callbacks.EventListener
import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The join-the-points capture's callbacks reach the scene through FaceSceneListener. */
@RunWith(RobolectricTestRunner::class)
class FaceSceneListenerTest {

    private class Scene(private val fail: Boolean) : EventListener {
        val calls = mutableListOf<String>()
        override fun onProgress(progress: Int, total: Int) = record("progress $progress/$total")
        override fun onCompleted(result: Cr2dCurrentPoint) = record("current ${result.x},${result.y}")
        override fun onError(error: Cr2dTargetPoint) = record("target ${error.number}")
        private fun record(call: String) {
            calls += call
            if (fail) throw IllegalStateException("scene gone")
        }
    }

    @Test
    fun theSdkPointsAndProgressReachTheScene() {
        val scene = Scene(fail = false)
        val listener = FaceSceneListener(scene)

        listener.addRequestListener(Cr2dCurrentPoint(10, 20, true))
        listener.addResponseListener(Cr2dTargetPoint(30, 40, 5, true, 2, false))
        listener.setDimensions(3, 8)

        assertEquals(listOf("current 10,20", "target 2", "progress 3/8"), scene.calls)
    }

    @Test
    fun aFailingSceneDoesNotStopTheCapture() {
        val scene = Scene(fail = true)
        val listener = FaceSceneListener(scene)

        listener.addRequestListener(Cr2dCurrentPoint(1, 2, false))
        listener.addResponseListener(Cr2dTargetPoint(3, 4, 5, false, 1, true))
        listener.setDimensions(1, 2)

        assertEquals(3, scene.calls.size)
    }
}
