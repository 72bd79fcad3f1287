package com.dramevik.mobileid.authentication

import android.os.Looper
import app.di2.MainModule
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mid.unlock.app.UnlockMethod
import com.dramevik.mobileid.authentication.error.AuthenticationError
import face.unlock.UnlockState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Authentication as the main Koin module builds it: PIN first, then face, whose failures end in a lockout. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun failure(viewModel: AuthenticationViewModel): AuthenticationError {
        viewModel.onFaceFailure(UnlockState.Error("FACE_NOT_MATCHING"))
        // The error type is resolved on the IO dispatcher and published back on the main thread.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state.value as? AuthenticationState.AuthenticationResult.Failure)?.let { return it.errorType }
            Thread.sleep(20)
        }
        throw AssertionError("no failure state")
    }

    @Test
    fun faceFailuresAreRejectedUntilTheAttemptsAreUsedUp() {
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module(moduleDeclaration = MainModule))
        }.koin
        val viewModel = koin.get<AuthenticationViewModel>()
        val unlock = koin.get<UnlockAppController>()

        viewModel.goBack()
        assertSame(AuthenticationState.AuthenticationMethod.PinMethod, viewModel.state.value)
        assertEquals(UnlockMethod.PIN, unlock.unlockMethod)

        assertSame(AuthenticationError.Rejected, failure(viewModel))
        viewModel.goBack()
        assertSame(AuthenticationError.Rejected, failure(viewModel))
        viewModel.goBack()
        assertSame(AuthenticationError.AttemptsExceeded, failure(viewModel))
    }

    @Test
    fun aPassedFaceCheckIsNotCountedAsAFailure() {
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module(moduleDeclaration = MainModule))
        }.koin
        val viewModel = koin.get<AuthenticationViewModel>()

        assertSame(AuthenticationError.Rejected, failure(viewModel))
        viewModel.onFaceSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(AuthenticationError.Rejected, failure(viewModel))
    }
}
