package app.mrz

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.mrz.storage.DraroRenStorage
import app.presentation.CaptureMrzScanningState
import app.sound.CameraSoundPlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.accessibility.GetAccessibilityDialogConditionUseCase
import ui.accessibility.RetryDecisionUseCase
import testing.MapStore

/** The MRZ scan counts its failed attempts: an empty read or a timeout each adds one. */
@RunWith(RobolectricTestRunner::class)
class ScanMrzCallbackHandlerTest {

    private val store = MapStore()

    private val handler = ScanMrzCallbackHandler(
        DraroRenStorage(store),
        CameraSoundPlayer(RuntimeEnvironment.getApplication()),
        RetryDecisionUseCase(GetAccessibilityDialogConditionUseCase(object : SettingsProvider {
            override val settings: SdkSettings get() = throw UnsupportedOperationException()
            override val isOffline: Boolean get() = false
            override val endpoints: EndpointSettings get() = throw UnsupportedOperationException()
        }))
    )

    @Test
    fun emptyReadIsAFailedAttempt() = runBlocking {
        val state = handler.success(emptyList())

        assertEquals(CaptureMrzScanningState.NO_DETECTION, state.state)
        assertTrue(state.mrzResult is MrzOutcome.MrzErrorResult)
        assertEquals(1, DraroRenStorage(store).getMrzScanAttempt())
    }

    @Test
    fun timeoutsBelowTheLimitTryAgain() = runBlocking {
        assertSame(MrzOutcome.Unknown, handler.timeout())
        assertSame(MrzOutcome.Unknown, handler.timeout())

        assertEquals(2, DraroRenStorage(store).getMrzScanAttempt())
    }
}
