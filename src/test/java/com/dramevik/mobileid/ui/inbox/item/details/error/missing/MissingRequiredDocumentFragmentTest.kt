package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import activation.Candidate
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.di2.ScreenModules
import app.documents.listeners.DocumentItemProvider
import app.locale.LocaleConfig
import app.midsdk.CredentialRepository2
import app.midsdk.MidSdkEnrollment
import app.wallet.CredentialType
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections
import chooseDocument.DocumentItemFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceProvider
import testing.unused

/**
 * An inbox request whose required document is not held: its graph's action opens the screen, which lists
 * the enrollable documents of the missing type only, and its close button ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class MissingRequiredDocumentFragmentTest {

    private fun candidate(jurisdiction: String, title: String) = object : Candidate {
        override val device = CredentialType(jurisdiction, "mDL")
        override val isActive = true
        override val isLocked = false
        override val attributes = emptyMap<String, String>()
        override val titles = mapOf("x" to title)
    }

    @Before
    fun koin() {
        val repository = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
            override suspend fun startUpdate() {}
            override suspend fun credentials() = emptyList<app.wallet.Credential>()
            override suspend fun isEnrollmentInProgress() = false
            override suspend fun listCandidates(): List<Candidate> = listOf(candidate("US-AZ", "Arizona licence"), candidate("US-CO", "Colorado licence"))
        }
        val resources = ResourceProvider(ApplicationProvider.getApplicationContext())
        startKoin {
            modules(ScreenModules.module(), module {
                single { DocumentItemFactory(DocumentItemProvider(resources), LocaleConfig(resources)) }
                single { MidSdkEnrollment(repository, unused(com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler::class.java), unused(enrollment.EnrollmentListener::class.java)) }
                single { unused(notifications.NotificationRepository::class.java) }
                single<app.navigation6.ResourcesProvider> { resources }
                single { unused(app.inbox.TimeDateHolder::class.java) }
                single { unused(app.inbox.ui.NotificationTextProvider::class.java) }
                single { settings.Settings() }
                single { unused(app.analytics3.EventTracker::class.java) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun listsTheMissingTypesDocumentsAndCloseEndsTheFlow() {
        // the request screen's action, on the inbox item's graph
        val intent = InboxItemDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "item-7")
        val controller = Robolectric.buildActivity(InboxItemDetailsActivity::class.java, intent).create()
        val activity = controller.get()
        Navigation.findNavController(activity, R.id.inbox_item_navigation_host_fragment).navigate(
            RequestDirections.toMissingRequiredDocument(MissingRequiredDocumentsData(listOf(CredentialIdentifier.create("mDL", "US-CO"))), "item-7"),
        )
        controller.start().resume().visible()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.inbox_item_navigation_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MissingRequiredDocumentFragment

        val root = ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val nodes = root.all()
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Colorado licence" in texts)
        assertTrue(texts.toString(), "Arizona licence" !in texts)

        val close = nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Close" } == true } }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(true, activity.isFinishing)
    }
}
