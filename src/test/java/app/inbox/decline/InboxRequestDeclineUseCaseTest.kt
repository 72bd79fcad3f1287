package app.inbox.decline

import app.analytics3.EventTracker
import app.auth3.AuthMethodTypes
import app.auth3.PendingRequestsResult
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.Settings
import testing.FakeResources

/** Declining an inbox request: the request is declined and tracked, or the failure is tracked with its code. */
@RunWith(RobolectricTestRunner::class)
class InboxRequestDeclineUseCaseTest {

    private val events = mutableListOf<Pair<String, Map<String, String>>>()
    private val tracker = object : EventTracker {
        override fun logEvent(name: String) {}
        override fun logScreen(name: String) {}
        override fun tagEvent(name: String, properties: Map<String, String>) { events += name to properties }
    }
    private val resources = FakeResources { "decline failed" }
    private val useCase = InboxRequestDeclineUseCase(InboxRequestEvent(Settings(), tracker), resources)

    /** A pending request whose decline() runs [onDecline]; its auth methods are none. */
    private fun request(onDecline: () -> Unit) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PendingRequestsResult.PendingRequest::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "decline" -> onDecline()
            "getAttachments" -> arrayOf<AuthMethodTypes.AuthMethod>()
            else -> null
        }
    } as PendingRequestsResult.PendingRequest

    @Test
    fun declinedRequestIsTracked() = runBlocking {
        var declined = false
        var result = ""
        useCase.decline(request { declined = true }, { result = "success" }, { result = "failure" })
        assertEquals(true, declined)
        assertEquals("success", result)
        assertEquals("Inbox Request Declined", events.single().first)
    }

    @Test
    fun failedDeclineIsTrackedWithItsCode() = runBlocking {
        var result = ""
        useCase.decline(request { throw IllegalStateException("offline") }, { result = "success" }, { result = "failure" })
        assertEquals("failure", result)
        val (name, properties) = events.single()
        assertEquals("Inbox Request Decline Failed", name)
        assertEquals("60641", properties["Error Code"])
        assertEquals("decline failed", properties["Error Message"])
    }
}
