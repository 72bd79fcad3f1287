package com.dramevik.mobileid.ui.main.dordevik

import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.di.common.KeyStoreDefinition
import app.di.common.RepositoryDefinition
import app.di2.MainModule
import app.navigation2.NavDirectionsHolder
import app.navigation6.AttributeResolver
import app.navigation6.ResourcesProvider
import app.privacy.di.PrivacyModule
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.UnicodeString
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogFragment
import commonmodules.PlainTextValue
import credentials.CredentialsAdapter
import credentials.MdlCredential
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import shareid.configuration.ShareIdConfigurationService
import testing.CborTestRunner
import testing.unused

/** The credential menu's ToDordeVik direction on the main graph opens the dialog, which lists the mDL's fields and, expanded, its driving privileges. */
@RunWith(CborTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for the whole expanded list
class DordeVikDialogTest {

    @After
    fun stop() = stopKoin()

    private fun cbor(item: DataItem): ByteArray = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    private fun map(vararg entries: Pair<String, DataItem>) =
        co.nstant.`in`.cbor.model.Map().apply { entries.forEach { (k, v) -> put(UnicodeString(k), v) } }

    /** One issuer-signed data element as the stored documents carry it: base64 of the wrapped item. */
    private fun element(id: String, value: DataItem) =
        Base64.encodeToString(cbor(ByteString(cbor(map("elementIdentifier" to UnicodeString(id), "elementValue" to value)))), Base64.NO_WRAP)

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The main graph, from a plain first screen, along the direction the credential menu sends for the held [credential]. */
    private fun open(credential: credentials.Credential): NavHostFragment {
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, m, args ->
            if (m.name == "getCredential" && args[0] == "cred-1") credential else throw UnsupportedOperationException(m.name)
        } as CredentialsAdapter
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { MainModule(this); PrivacyModule.ModuleDefinition(this) }, module {
                single<ResourcesProvider>(definition = KeyStoreDefinition)
                single<AttributeResolver>(definition = RepositoryDefinition)
                single { settings.Settings() }
                single { unused(ShareIdConfigurationService::class.java) }
                single { adapter }
            })
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.xml.main_navigation)
        graph.addDestination(controller.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 1; setClassName(Fragment::class.java.name)
        })
        graph.setStartDestination(1)
        controller.graph = graph
        controller.navigate(NavDirectionsHolder.ToDordeVik("cred-1"))
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        return host
    }

    @Test
    fun showsTheCredentialsDrivingPrivileges() {
        val date = { d: String -> ByteString(cbor(UnicodeString(d))) }
        val privileges = co.nstant.`in`.cbor.model.Array().add(
            map(
                "vehicle_category_code" to UnicodeString("B"), "issue_date" to date("2020-01-01"), "expiry_date" to date("2030-01-01"),
                "codes" to co.nstant.`in`.cbor.model.Array().add(map("code" to UnicodeString("B1"), "sign" to UnicodeString("<="), "value" to UnicodeString("3500"))),
            )
        )
        val domestic = co.nstant.`in`.cbor.model.Array().add(
            map(
                "domestic_vehicle_class" to map("domestic_vehicle_class_code" to UnicodeString("C"), "domestic_vehicle_class_description" to UnicodeString("Car")),
                "domestic_vehicle_restrictions" to co.nstant.`in`.cbor.model.Array().add(
                    map("domestic_vehicle_restriction_code" to UnicodeString("R1"), "domestic_vehicle_restriction_description" to UnicodeString("Glasses"))
                ),
            )
        )
        val json = """{"documents":{"org.iso.18013.5.1.mDL":{"issuerAuth":"","nameSpaces":{"org.iso.18013.5.1":{""" +
            """"family_name":"${element("family_name", UnicodeString("SAMPLE"))}","driving_privileges":"${element("driving_privileges", privileges)}",""" +
            """"domestic_driving_privileges":"${element("domestic_driving_privileges", domestic)}"}}}}}"""
        val credential = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MdlCredential::class.java)) { _, m, _ ->
            if (m.name == "getAamvaData") PlainTextValue(json) else throw UnsupportedOperationException(m.name)
        } as MdlCredential
        val host = open(credential)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DordeVikDialog>().single()
        val root = ((dialog.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun texts() = root.all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts().toString(), texts().containsAll(listOf("family_name", "SAMPLE", "driving_privileges", "domestic_driving_privileges")))
        assertTrue(texts().toString(), "B1" !in texts() && "Glasses" !in texts())

        // Each privileges' arrow (a clickable without a text of its own) expands them.
        root.all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("B", "2020-01-01", "2030-01-01", "B1", "<=", "3500", "C", "Car", "R1", "Glasses")))
    }

    @Test
    fun aCredentialThatIsNoMdlShowsTheErrorDialogWhoseDismissClosesBoth() {
        val credential = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(credentials.Credential::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as credentials.Credential
        val host = open(credential)
        assertEquals(R.id.errorDialogFragment, host.navController.currentDestination!!.id)

        host.childFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().single().requireDialog().cancel()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, host.navController.currentDestination!!.id)
    }
}
