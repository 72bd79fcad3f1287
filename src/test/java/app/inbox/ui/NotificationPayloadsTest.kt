package app.inbox.ui

import app.auth3.PendingRequestsResult
import app.auth3.PendingRequestsResult.NotificationContent
import app.auth3.PendingRequestsResult.NotificationPayload
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationPayloadsTest {
    private fun notification(content: NotificationContent) = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(PendingRequestsResult.InboxNotification::class.java)
    ) { _, method, _ -> if (method.name == "getContent") content else null } as PendingRequestsResult.InboxNotification

    @Test
    fun requestsAndDocumentsCarryTheirPayload() {
        val payload = NotificationPayload(note = "Share your age", origin = "Liquor store")
        assertEquals(payload, findPayload(notification(NotificationContent.Request(listOf("age_over_21"), false, payload))))
        assertEquals(payload, findPayload(notification(NotificationContent.Document(payload))))
    }

    @Test
    fun otherContentHasNoPayload() {
        assertNull(findPayload(notification(NotificationContent.Custom(mapOf("k" to "v")))))
        assertNull(findPayload(notification(NotificationContent.Credential(PendingRequestsResult.CredentialType.values()[0], "mDL"))))
    }
}
