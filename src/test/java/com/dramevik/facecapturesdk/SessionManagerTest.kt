package com.dramevik.facecapturesdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Capture attempts are grouped: a failed attempt within 30 minutes continues the group, a success ends it. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    @Test
    fun attemptsShareTheGroupUntilOneSucceedsOrItExpires() {
        val manager = SessionManager()
        val first = manager.updateSession(RemoteFaceCaptureEvent(mode = "active"))
        assertEquals(1, first.attemptNumber)
        assertEquals("active", first.mode)

        val second = manager.updateSession(RemoteFaceCaptureEvent(result = CaptureStatus.FAILURE))
        assertEquals(2, second.attemptNumber)
        assertEquals(first.attemptGroupUuid, second.attemptGroupUuid)

        manager.session = second.copy(result = CaptureStatus.SUCCESS)
        val afterSuccess = manager.updateSession(RemoteFaceCaptureEvent())
        assertEquals(1, afterSuccess.attemptNumber)
        assertNotEquals(first.attemptGroupUuid, afterSuccess.attemptGroupUuid)

        manager.lastUpdatedMillis = System.currentTimeMillis() - manager.sessionTimeoutMillis
        assertEquals(1, manager.updateSession(RemoteFaceCaptureEvent()).attemptNumber)
    }
}
