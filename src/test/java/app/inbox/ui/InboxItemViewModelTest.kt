package app.inbox.ui

import app.auth3.AuthMethodTypes.AuthMethod
import app.auth3.PendingRequestsResult
import app.inbox.LocalizedDateFormatter
import app.inbox.TimeDateHolder
import app.locale.LocaleConfig
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.ResourceProvider

@RunWith(RobolectricTestRunner::class)
class InboxItemViewModelTest {

    @Test
    fun aNotificationFromTodayShowsItsTime() {
        val created = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 5)
        }.time
        val notification = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(PendingRequestsResult.InboxNotification::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getCreatedDate" -> created
                "getStatus" -> PendingRequestsResult.NotificationStatus.NEW
                "getType" -> PendingRequestsResult.NotificationType.Standard
                "getAttachments" -> emptyArray<AuthMethod>()
                "getContent" -> PendingRequestsResult.NotificationContent.Custom(null)
                else -> null
            }
        } as PendingRequestsResult.InboxNotification
        val resources = ResourceProvider(RuntimeEnvironment.getApplication())

        val item = InboxItemViewModel(
            notification,
            TimeDateHolder(LocalizedDateFormatter(LocaleConfig(resources))),
            NotificationTextProvider(resources)
        )

        assertTrue(item.dateLabel, item.dateLabel.contains("9:05"))
    }

    @Test
    fun anItemWhoseNotificationGainedAnAttachmentDiffersFromTheOldOne() {
        val created = Date()
        val content = PendingRequestsResult.NotificationContent.Custom(null)
        val resources = ResourceProvider(RuntimeEnvironment.getApplication())
        fun item(vararg attachments: String) = InboxItemViewModel(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PendingRequestsResult.InboxNotification::class.java)) { _, method, _ ->
                when (method.name) {
                    "getId" -> "1"
                    "getCreatedDate" -> created
                    "getStatus" -> PendingRequestsResult.NotificationStatus.NEW
                    "getType" -> PendingRequestsResult.NotificationType.Standard
                    "getAttachments" -> attachments.map { AuthMethod.CustomAuth(it) }.toTypedArray<AuthMethod>()
                    "getContent" -> content
                    else -> null
                }
            } as PendingRequestsResult.InboxNotification,
            TimeDateHolder(LocalizedDateFormatter(LocaleConfig(resources))),
            NotificationTextProvider(resources)
        )
        val old = item("terms.pdf")

        assertFalse(item("terms.pdf", "form.pdf") == old)
        assertEquals(old, item("terms.pdf"))
        assertEquals(old.hashCode(), item("terms.pdf").hashCode())
    }
}
