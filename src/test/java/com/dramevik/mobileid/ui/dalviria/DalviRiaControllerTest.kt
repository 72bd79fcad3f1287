package com.dramevik.mobileid.ui.dalviria

import activation.Candidate
import android.os.Looper
import app.midsdk.CredentialRepository2
import app.wallet.Credential
import credentials.CredentialsProvider
import kotlinx.coroutines.runBlocking
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import testing.MapStore

@RunWith(RobolectricTestRunner::class)
class DalviRiaControllerTest {
    private class Repository(private val ids: List<String>) : CredentialRepository2 {
        override suspend fun listCandidates(): List<Candidate> = emptyList()
        override suspend fun unenroll() = Unit
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {}
        override suspend fun credentials(): List<Credential> =
            ids.map { id ->
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
                    if (method.name == "getId") id else throw UnsupportedOperationException(method.name)
                } as Credential
            }
        override suspend fun isEnrollmentInProgress() = false
    }

    private fun check(prefs: MapStore, credentialIds: List<String>): Pair<Boolean, NavigationCommand?> {
        val repository = Repository(credentialIds)
        val controller = DalviRiaController(ZalbeTroStorage(prefs, MapStore()), CredentialsProvider(repository), repository)
        val migrate = runBlocking { controller.checkMigration() }
        shadowOf(Looper.getMainLooper()).idle()
        return migrate to controller.getNavigationEvents().value?.getContent()
    }

    @Test
    fun oldAppDataStartsOrContinuesTheMigrationAndNoneSkipsIt() {
        assertEquals(false to null, check(MapStore("language" to "en"), emptyList()))

        val (start, startCommand) = check(MapStore("REG_UID" to "u"), emptyList())
        assertTrue(start)
        startCommand as NavigationCommand.ActivityNavigation
        assertEquals(DalviRiaActivity::class.java, startCommand.activityClass)
        assertNull(startCommand.extras[DalviRiaActivity.CONTINUE_MIGRATION_EXTRA])

        val (continued, continueCommand) = check(MapStore("PIN" to "1"), listOf("mdl"))
        assertTrue(continued)
        assertEquals(true, (continueCommand as NavigationCommand.ActivityNavigation).extras[DalviRiaActivity.CONTINUE_MIGRATION_EXTRA])
    }
}
