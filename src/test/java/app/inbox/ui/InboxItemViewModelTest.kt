package app.inbox.ui

import app.auth3.AuthMethodTypes.AuthMethod
import app.auth3.PendingRequestsResult
import app.inbox.LocalizedDateFormatter
import app.inbox.TimeDateHolder
import app.locale.LocaleConfig
import java.lang.reflect.Proxy
import java.util.Calendar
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
}
