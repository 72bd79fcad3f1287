package com.dramevik.mobileid.enrollment.ui.removeid

import activation.Candidate
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.midsdk.CredentialRepository2
import app.removeid.ui.RemoveIdProgressController
import app.ui.main.CredentialSnackBarController
import credentials.CredentialsProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import removeid.RemoveIdService
import testing.unused

/** The remove-ID progress screen starts the removal of its credential as soon as its view is made. */
@RunWith(RobolectricTestRunner::class)
class RemoveIdProgressFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun openingTheScreenStartsTheRemoval() {
        val looked = CountDownLatch(1)
        val repository = object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
            override suspend fun startUpdate() {}
            // the removal looks its credential up first; the lookup is held there
            override suspend fun credentials(): List<app.wallet.Credential> { looked.countDown(); awaitCancellation() }
            override suspend fun isEnrollmentInProgress() = false
            override suspend fun listCandidates(): List<Candidate> = emptyList()
        }
        startKoin {
            modules(module {
                factory { unused(CredentialSnackBarController::class.java) }
                factory { p -> RemoveIdProgressController(p.get(), CredentialsProvider(repository), unused(RemoveIdService::class.java), p.get()) }
            })
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RemoveIdProgressFragment().apply { arguments = RemoveIdProgressFragmentArgs("id-1").toBundle() }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(looked.await(5, TimeUnit.SECONDS))
    }
}
