package com.dramevik.mobileid.ui.main.mainactivity

import android.os.Looper
import app.auth3.PendingRequestsResult
import app.credential.CredentialProvider
import app.enrollment.ResumeEnrollment
import app.inbox.OnlineAuthDeepLinkHandler
import app.mid.EmptyWalletStatus
import app.mid.MidAppStatusCache
import app.mid.MidSdkStatus
import app.midsdk.CredentialRepository2
import app.registration.RegistrationUseCase
import app.tabs.TabCount
import app.tabs.TabViewModel
import app.time.TimeUpdater
import certificates.CertificateDetails
import certificates.CertificateStore
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import config.AppConfiguration
import config.ConfigurationProvider
import credentials.CredentialsAdapter
import events.EventType2
import kotlinx.coroutines.flow.emptyFlow
import notifications.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.InMemoryStore
import testing.FakeResources
import testing.MapStore
import testing.unused
import ui.bottomnav.BadgeSource

/** The inbox tab's badge follows the pending requests each time the main screen starts. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun aStartWithNoPendingRequestsClearsTheInboxBadge() {
        val badges = TabViewModel()
        // the SDK's inbox holds no requests to list
        val inbox = object : NotificationRepository {
            override fun pendingRequests(): PendingRequestsResult = throw UnableToFetchNotificationsException()
            override fun login(): Any = throw UnsupportedOperationException()
        }
        val viewModel = MainViewModel(
            PluginLoader(object : ConfigurationProvider { override fun current() = AppConfiguration() }),
            badges,
            DeeplinkStorage(InMemoryStore(), FakeResources()),
            unused(OnlineAuthDeepLinkHandler::class.java),
            PendingRequestsLoader(inbox),
            object : CertificateStore { override fun events() = emptyFlow<EventType2>() },
            unused(CertificateDetails::class.java),
            MidSdkStatus(
                unused(CredentialRepository2::class.java), unused(CredentialProvider::class.java),
                unused(EmptyWalletStatus::class.java), MidAppStatusCache(MapStore("MidAppStatusCache" to "PENDING_DENIED"))
            ),
            unused(ResumeEnrollment::class.java),
            unused(PreEnrollmentViewModel::class.java),
            unused(CredentialsAdapter::class.java),
            unused(RegistrationUseCase::class.java),
            object : TimeUpdater {
                override suspend fun updateTime() {}
                override fun flow() = emptyFlow<Unit>()
            },
        )
        // the badge of two requests that the user has since handled
        badges.tabs.value = TabCount(BadgeSource.INBOX, 2)

        val start = viewModel.onStart()
        while (!start.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, badges.tabs.value!!.count)
    }
}
