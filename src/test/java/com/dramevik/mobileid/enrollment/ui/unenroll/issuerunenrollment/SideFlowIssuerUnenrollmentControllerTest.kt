package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.os.Looper
import credentials.Credential
import credentials.CredentialsAdapter
import events.EventType2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SideFlowIssuerUnenrollmentControllerTest {

    private fun credential(id: String) = object : Credential {
        override val credentialId = id
        override val attributes get() = throw UnsupportedOperationException()
        override val documentSession get() = throw UnsupportedOperationException()
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    @Test
    fun onlyAChangeOfTheShownCredentialClosesTheScreen() {
        var changes = flowOf<EventType2>(
            EventType2.CredentialsChangedEvent(listOf(credential("other"))),
            EventType2.CredentialsChangedEvent(emptyList()),
        )
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
            if (method.name == "getEvents" || method.name == "getCredentialsChanges") changes else error(method.name)
        } as CredentialsAdapter
        val controller = SideFlowIssuerUnenrollmentController(adapter)
        val sent = mutableListOf<NavigationCommand>()
        controller.events.observeForever { event -> event.getContent()?.let { sent += it } }

        runBlocking { controller.handle("shown") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<NavigationCommand>(), sent)

        changes = flowOf(EventType2.CredentialsChangedEvent(listOf(credential("other"), credential("shown"))))
        runBlocking { controller.handle("shown") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<NavigationCommand>(NavigationCommand.ActionCodes), sent)
    }
}
