/*
 * Turns scan callbacks into outcomes while keeping a stored attempt count: errors and timeouts
 * increment it, while a non-empty success or a restart decision resets it. The retry use case
 * decides whether a timeout means another try, a dialog or a restart.
 */
package app.mrz

import app.log.Logging
import app.mrz.storage.DraroRenStorage
import app.presentation.CaptureMrzScanningState
import app.sound.CameraSoundPlayer
import navigation4.CredentialType
import ui.accessibility.NextAction
import ui.accessibility.RetryDecisionUseCase

internal class ScanMrzCallbackHandler(
    private val draroRenStorage: DraroRenStorage,
    private val cameraShutterSound: CameraSoundPlayer,
    private val nextActionProvider: RetryDecisionUseCase
    ){

        private val loggerDelegate = Logging.DEFAULT.createProvider()
        private val log by loggerDelegate

    suspend fun error(mrzError: CredentialType): MrzOutcome.MrzErrorResult {
        log.e(mrzError.value)
        draroRenStorage.incrementMrzScanAttempt()
        return MrzOutcome.MrzErrorResult(mrzError)
    }

    suspend fun success(mrzLines: List<String>): MrzState {
        if (mrzLines.isNotEmpty()) {
            draroRenStorage.resetMrzScanAttempt()
            cameraShutterSound.playCameraSound()
            return MrzState(CaptureMrzScanningState.SUCCESS,
                MrzOutcome.ScannedLines(mrzLines))
        } else {
            // Empty input goes through error, so it is logged and counted as an attempt, then
            // reported as NO_DETECTION.
            val error = error(CredentialType.PrimaryCredentialType)
            return MrzState(CaptureMrzScanningState.NO_DETECTION, error)
        }
    }

    suspend fun timeout(): MrzOutcome {
        draroRenStorage.incrementMrzScanAttempt()
        // The count is read after incrementing, so a first timeout from zero passes 1 to
        // decideRetry with a limit of 3.
        val retryCount = draroRenStorage.getMrzScanAttempt()
        return when (nextActionProvider.decideRetry(retryCount, MAX_RETRY_COUNT)) {
            NextAction.NEXT_TRY -> MrzOutcome.Unknown
            NextAction.SHOW_DIALOG -> MrzOutcome.Idle
            NextAction.RESTART -> {
                // A restart clears the counter so the next cycle starts from zero.
                draroRenStorage.resetMrzScanAttempt()
                MrzOutcome.MrzErrorResult(CredentialType.SignatureCredentialType)
            }
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
    }

}
