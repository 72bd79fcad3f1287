package com.dramevik.mobileid.ui.inbox

import android.os.Looper
import app.auth3.PendingRequestsResult
import app.inbox.decline.InboxRequestDeclineUseCase
import app.midsdk.CredentialRepository2
import app.wallet.CredentialType
import activation.Candidate
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections
import credentials.CredentialsProvider
import java.lang.reflect.Proxy
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.fakeCredential

/** Accepting an inbox request: the one held credential of the requested type goes to the accept screen. */
@RunWith(RobolectricTestRunner::class)
class InboxItemRequestViewModelTest {

    private val mdl = "org.iso.18013.5.1.mDL"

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

    /** Accepts the request while these credentials are held and gives the navigation it sends. */
    private fun navigationOnAccepting(vararg held: app.wallet.Credential): Any? {
        val repository = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
            override suspend fun startUpdate() {}
            override suspend fun credentials() = held.toList()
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

        return (viewModel.events.value!!.content as NavigationCommand.NavigateEvent).action
    }

    @Test
    fun acceptingWithOneHeldCredentialOfTheTypeOpensItsAcceptScreen() {
        assertEquals(
            RequestDirections.ToAcceptDirection("co", "inbox-7"),
            navigationOnAccepting(fakeCredential("az", "US-AZ"), fakeCredential("co", "US-CO")),
        )
    }

    @Test
    fun acceptingWithTwoHeldCredentialsOfTheTypeOpensTheSelectScreenForTheRequest() {
        assertEquals(
            RequestDirections.ToSelectCredentialDirection("inbox-7"),
            navigationOnAccepting(fakeCredential("co", "US-CO"), fakeCredential("co2", "US-CO")),
        )
    }
}
