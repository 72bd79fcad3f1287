package com.dramevik.mobileid.ui.inbox

import android.os.Looper
import app.auth3.PendingRequestsResult
import app.inbox.decline.InboxRequestDeclineUseCase
import app.midsdk.CredentialRepository2
import app.wallet.ContentBlob
import app.wallet.CredentialType
import app.wallet.DataGroup
import activation.Candidate
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections
import credentials.CredentialsProvider
import java.lang.reflect.Proxy
import java.util.Date
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Accepting an inbox request: the one held credential of the requested type goes to the accept screen. */
@RunWith(RobolectricTestRunner::class)
class InboxItemRequestViewModelTest {

    private val mdl = "org.iso.18013.5.1.mDL"

    private fun credential(id: String, jurisdiction: String): app.wallet.Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, args ->
            when (method.name) {
                "getId" -> id
                "status" -> app.wallet.Credential.CredentialState.ACTIVE
                "expiry" -> Date(System.currentTimeMillis() + 86_400_000)
                "supports" -> args[0] == DataGroup.SIMPLE
                "dataGroup" -> ContentBlob("""{"version":"1.0","documents":{"$mdl":{"nameSpaces":
                    {"org.iso.18013.5.1":{"issuing_jurisdiction":"$jurisdiction"}},"issuerAuth":"a"}}}""".toByteArray())
                else -> throw UnsupportedOperationException(method.name)
            }
        } as app.wallet.Credential

    /** A request notification as the SDK hands it out: its types come from its attributes. */
    private val request = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PendingRequestsResult.PendingRequest::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "getId" -> "inbox-7"
            "loadAttributes" -> setOf(CredentialType("US-CO", mdl))
            // the interface's default body (getCredentialTypes reads loadAttributes)
            "getCredentialTypes" -> Class.forName("app.auth3.PendingRequestsResult\$PendingRequest\$DefaultImpls")
                .getMethod(method.name, PendingRequestsResult.PendingRequest::class.java, kotlin.coroutines.Continuation::class.java)
                .invoke(null, proxy, args[0])
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PendingRequestsResult.PendingRequest

    @Test
    fun acceptingWithOneHeldCredentialOfTheTypeOpensItsAcceptScreen() {
        val repository = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
            override suspend fun startUpdate() {}
            override suspend fun credentials() = listOf(credential("az", "US-AZ"), credential("co", "US-CO"))
            override suspend fun isEnrollmentInProgress() = false
            override suspend fun listCandidates(): List<Candidate> = emptyList()
        }
        // declining is not exercised here
        val decline = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
            it.isAccessible = true
            (it.get(null) as sun.misc.Unsafe).allocateInstance(InboxRequestDeclineUseCase::class.java)
        } as InboxRequestDeclineUseCase
        val viewModel = InboxItemRequestViewModel(request, CredentialsProvider(repository), decline)

        viewModel.accept()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }

        val command = viewModel.events.value!!.content as NavigationCommand.NavigateEvent
        assertEquals(RequestDirections.ToAcceptDirection("co", "inbox-7"), command.action)
    }
}
