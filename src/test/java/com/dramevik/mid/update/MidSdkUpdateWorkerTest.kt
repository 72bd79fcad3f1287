package com.dramevik.mid.update

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import activation.Candidate
import app.midsdk.CredentialRepository2
import app.registration.RegistrationUseCase
import app.wallet.Credential
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The update worker that a push message starts: the SDK's credential store is updated, and a failed update fails the work. */
@RunWith(RobolectricTestRunner::class)
class MidSdkUpdateWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class Sdk(val failure: Exception?) : CredentialRepository2 {
        var updates = 0
        override suspend fun unenroll() {}
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {
            updates++
            failure?.let { throw it }
        }
        override suspend fun credentials(): List<Credential> = emptyList()
        override suspend fun isEnrollmentInProgress() = false
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun run(sdk: Sdk): ListenableWorker.Result {
        GlobalContext.startKoin { modules(module { single { RegistrationUseCase(sdk) } }) }
        val direct = Executor { it.run() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )
        return runBlocking { MidSdkUpdateWorker(context, parameters).doWork() }
    }

    @Test
    fun updatesTheCredentialStore() {
        val sdk = Sdk(null)
        assertEquals(ListenableWorker.Result.success(), run(sdk))
        assertEquals(1, sdk.updates)
    }

    @Test
    fun aFailedUpdateFailsTheWork() {
        assertEquals(ListenableWorker.Result.failure(), run(Sdk(IllegalStateException("offline"))))
    }
}
