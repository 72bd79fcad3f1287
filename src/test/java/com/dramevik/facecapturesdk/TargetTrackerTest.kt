package com.dramevik.facecapturesdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** The active-liveness tracking: each engine response becomes pointer, target and progress updates. */
class TargetTrackerTest {

    @Test
    fun aResponseWithoutTheCurrentSequenceIndexLeavesTheTargetsAlone() {
        val calls = mutableListOf<String>()
        val renderer = Proxy.newProxyInstance(CaptureListener::class.java.classLoader,
            arrayOf(CaptureListener::class.java)) { _, method, _ -> calls.add(method.name); null } as CaptureListener
        val tracker = TargetTracker(renderer)

        tracker.onUpdate(LivenessActiveResponse(480, 3, null, 100, 200, 30, 240, 320, 1, 50, true, true))

        assertEquals(listOf("onPointer", "onProgress"), calls)
        assertTrue(tracker.targets.isEmpty())
    }
}
