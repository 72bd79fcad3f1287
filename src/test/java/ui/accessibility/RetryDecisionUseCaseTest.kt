package ui.accessibility

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryDecisionUseCaseTest {

    // Attempts outside the dialog slot never read the settings.
    private val settings = object : SettingsProvider {
        override val settings: SdkSettings get() = error("not read")
        override val isOffline: Boolean get() = error("not read")
        override val endpoints: EndpointSettings get() = error("not read")
    }
    private val useCase = RetryDecisionUseCase(GetAccessibilityDialogConditionUseCase(settings))

    @Test
    fun attemptsBelowTheLimitTryAgainAndOthersRestart() {
        assertEquals(NextAction.NEXT_TRY, useCase.decideRetry(0, 3))
        assertEquals(NextAction.NEXT_TRY, useCase.decideRetry(2, 3))
        assertEquals(NextAction.RESTART, useCase.decideRetry(4, 3))
        assertEquals(NextAction.RESTART, useCase.decideRetry(-1, 3))
    }
}
