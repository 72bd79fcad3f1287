package app.inbox.accept

import activation.Candidate
import activation.Decision
import androidx.fragment.app.FragmentActivity
import app.auth3.PendingRequestsResult
import app.midsdk.CredentialRepository2
import app.registration.RegistrationUseCase
import app.wallet.CredentialType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import credentials.CredentialsProvider
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.fakeCredential
import testing.unused

/** The expired-key dialog's second button: the credential's auth key is renewed, then the request is accepted again. */
@RunWith(RobolectricTestRunner::class)
class InboxItemAcceptControllerTest {

    private val mdl = "org.iso.18013.5.1.mDL"
    private val calls = mutableListOf<String>()

    private val request = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PendingRequestsResult.PendingRequest::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "getAttachments" -> emptyArray<app.auth3.AuthMethodTypes.AuthMethod>()
            "loadAttributes" -> setOf(CredentialType("US-CO", mdl))
            "getCredentialTypes" -> Class.forName("app.auth3.PendingRequestsResult\$PendingRequest\$DefaultImpls")
                .getMethod(method.name, PendingRequestsResult.PendingRequest::class.java, kotlin.coroutines.Continuation::class.java)
                .invoke(null, proxy, args[0])
            // the user leaves the PIN screen: the controller only closes the item
            "accept" -> { calls += "accept ${args[2]}"; throw CancellationException() }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PendingRequestsResult.PendingRequest

    @Test
    fun renewingTheKeyAcceptsTheRequestAgain() = runBlocking {
        val sdk = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun startUpdate() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): Decision {
                calls += "renew $credential"
                return Decision.Accepted
            }
            override suspend fun credentials() = listOf(fakeCredential("co", "US-CO"))
            override suspend fun isEnrollmentInProgress() = false
            override suspend fun listCandidates(): List<Candidate> = emptyList()
        }
        val controller = InboxItemAcceptController(
            Robolectric.buildActivity(FragmentActivity::class.java).get(),
            CredentialsProvider(sdk), request, unused(app.navigation6.ResourcesProvider::class.java),
            unused(com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent::class.java),
            unused(PinInboxExceptionConverter::class.java), RegistrationUseCase(sdk),
            unused(app.inbox.decline.InboxRequestDeclineUseCase::class.java),
        )

        startKoin { } // the PIN screen takes its view model from the app's Koin
        try {
            controller.errorDialogResult(ErrorDialogVariant.SecondaryVariant, "co")
        } finally {
            stopKoin()
        }

        assertEquals(listOf("renew co", "accept co"), calls)
    }
}
