package app.inbox.accept

import activation.Candidate
import activation.Decision
import androidx.fragment.app.FragmentActivity
import app.auth3.PendingRequestsResult
import app.midsdk.CredentialRepository2
import app.registration.RegistrationUseCase
import app.wallet.ContentBlob
import app.wallet.CredentialType
import app.wallet.DataGroup
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant2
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

/** The expired-key dialog's second button: the credential's auth key is renewed, then the request is accepted again. */
@RunWith(RobolectricTestRunner::class)
class InboxItemAcceptControllerTest {

    private val mdl = "org.iso.18013.5.1.mDL"
    private val calls = mutableListOf<String>()

    private fun credential(id: String): app.wallet.Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, args ->
            when (method.name) {
                "getId" -> id
                "toString" -> id
                "status" -> app.wallet.Credential.CredentialState.ACTIVE
                "expiry" -> java.util.Date(System.currentTimeMillis() + 86_400_000)
                "supports" -> args[0] == DataGroup.SIMPLE
                "dataGroup" -> ContentBlob("""{"version":"1.0","documents":{"$mdl":{"nameSpaces":
                    {"org.iso.18013.5.1":{"issuing_jurisdiction":"US-CO"}},"issuerAuth":"a"}}}""".toByteArray())
                else -> throw UnsupportedOperationException(method.name)
            }
        } as app.wallet.Credential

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

    /** A collaborator that this path does not reach. */
    private fun <T> unused(type: Class<T>): T = type.cast(
        if (type.isInterface) Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ -> throw UnsupportedOperationException(m.name) }
        else sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
            it.isAccessible = true
            (it.get(null) as sun.misc.Unsafe).allocateInstance(type)
        })

    @Test
    fun renewingTheKeyAcceptsTheRequestAgain() = runBlocking {
        val sdk = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun startUpdate() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): Decision {
                calls += "renew $credential"
                return Decision.Accepted
            }
            override suspend fun credentials() = listOf(credential("co"))
            override suspend fun isEnrollmentInProgress() = false
            override suspend fun listCandidates(): List<Candidate> = emptyList()
        }
        val controller = InboxItemAcceptController(
            Robolectric.buildActivity(FragmentActivity::class.java).get(),
            CredentialsProvider(sdk), request, unused(app.navigation6.ResourceProvider2::class.java),
            unused(com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent::class.java),
            unused(PinInboxExceptionConverter::class.java), RegistrationUseCase(sdk),
            unused(app.inbox.decline.InboxRequestDeclineUseCase::class.java),
        )

        startKoin { } // the PIN screen takes its view model from the app's Koin
        try {
            controller.errorDialogResult(ErrorDialogVariant2.SecondaryVariant, "co")
        } finally {
            stopKoin()
        }

        assertEquals(listOf("renew co", "accept co"), calls)
    }
}
