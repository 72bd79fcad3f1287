package app.biometric.ui2

import android.os.Looper
import auth.BiometricResult
import biometrics.BiometricService
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mid.unlock.app.UnlockMethod
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The biometric prompt's answer decides between the enroll dialog, the failure page and nothing. */
@RunWith(RobolectricTestRunner::class)
class BiometricUnlockViewModelTest {

    private class Service : BiometricService {
        var cancels = 0
        override fun isEnrolled() = true
        override fun isAvailable() = true
        override fun isEnabled() = false
        override fun disable() {}
        override val analytics = object : BiometricService.Analytics {
            override fun track(key: String, value: String) {}
        }
        override fun cancel() { cancels++ }
    }

    private val success = NavigationCommand.ActionCodes
    private val failure = NavigationCommand.ShowErrorEvent

    @Test
    fun noBiometricsEnrolledShowsTheDialogOtherFailuresOpenTheFailurePage() {
        val service = Service()
        val controller = UnlockAppController()
        val viewModel = BiometricUnlockViewModel(success, failure, service, controller)
        assertEquals(UnlockMethod.BIOMETRICS, controller.unlockMethod)

        viewModel.onResult(BiometricResult.Failure(11))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(BiometricUnlockViewModel.UnlockState.ShowDialog, viewModel.biometricState.value?.getContent())
        assertNull(viewModel.getNavigationEvents().value)

        viewModel.onResult(BiometricResult.Failure(7))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, viewModel.getNavigationEvents().value?.getContent())
        assertEquals(2, service.cancels)

        viewModel.onResult(BiometricResult.Success)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, service.cancels)
        assertNull(viewModel.getNavigationEvents().value?.getContent())
    }
}
