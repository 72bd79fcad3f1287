package com.dramevik.mobileid.realid

import app.analytics3.EventTracker
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentInformation
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import realid.RealIdTrackers
import realid.ui.component.RealIDDocumentButtonViewModel
import settings.Settings
import storage.KeyValueStore
import testing.FakeResources

/** The accepted-documents screens, built by their Koin factories: each button opens its document's screen within the flow. */
@RunWith(RobolectricTestRunner::class)
class AcceptedDocumentsScreensTest {

    private val resources = FakeResources()
    private val tracker = object : EventTracker {
        override fun logEvent(name: String) {}
        override fun logScreen(name: String) {}
        override fun tagEvent(name: String, properties: Map<String, String>) {}
    }
    private val store = object : KeyValueStore {
        override fun put(key: String, value: String) {}
        override fun contains(key: String) = false
        override fun get(key: String): String? = null
        override fun remove(key: String) {}
        override fun removeAll() {}
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }
    private val scope = koinApplication {
        modules(module {
            single<ResourcesProvider> { resources }
            single { RealIdTrackers(Settings(), tracker, store) }
        })
    }.koin.scopeRegistry.rootScope

    private fun opened(button: RealIDDocumentButtonViewModel): Pair<Int, DocumentInformation> {
        val action = (button.navigationCommand as NavigationCommand.NavigateEvent).action
        return action.actionId to action.arguments.getSerializable("documentInformation") as DocumentInformation
    }

    @Test
    fun socialSecurityButtonsOpenTheirDocumentsInTheScreensFlow() {
        val screen = SocialSecurityNumberAcceptedDocumentsFactory(scope, parametersOf())
        val (actionId, document) = opened(screen.documents.first())

        assertEquals(6, screen.documents.size)
        assertEquals(R.id.toSocialSecurityCardFragment, actionId)
        assertEquals("flow_social_security_card", document.key)
        assertEquals(screen.flowName, document.flowName)
        assertEquals(listOf(screen.flowName), screen.documents.map { it.flowName }.distinct())
        assertEquals(R.id.toIneligibleSSNDialog, opened(screen.documents[4]).first)
    }

    @Test
    fun twoProofsButtonsCarryTheResidencyFlow() {
        val screen = TwoProofsResidencyFactory(scope, parametersOf())
        val (actionId, document) = opened(screen.documents.first())

        assertEquals(R.id.toHomeUtilityBillFragment, actionId)
        assertEquals("flow_home_utility_bill", document.key)
        assertEquals(screen.label, document.flowName)
        assertEquals(screen.label, screen.flowName)
    }
}
