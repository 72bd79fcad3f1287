/*
 * Turns NFC scanning results into tutorial states. Failure, completion and idle results map to a
 * fixed TutorialState, while located results pass their chip locations to NfcLocationChecker. Both
 * paths switch to the main dispatcher before creating their helper and handing it this view model,
 * so whatever the helpers do with it runs on the main thread. Observers read the read-only state,
 * which starts as Done.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.lifecycle.ViewModel
import app.log.Logging
import app.nfc.enrollment.NfcLocationChecker
import app.nfc.enrollment.ScanningStateUpdater
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nfc.NfcState

internal class NfcTutorialViewModel : ViewModel() {

    internal val log by Logging.DEFAULT.logger()
    /**
     * Internal visibility lets any code in the same module write the state, while state exposes a
     * read-only view of this same flow.
     */
    internal val mutableState: MutableStateFlow<TutorialState> = MutableStateFlow(TutorialState.Done)
    val state: StateFlow<TutorialState> = mutableState.asStateFlow()

    suspend fun onNfcLocationResult(nfcLocationResult: NfcState) {
        // Failure, Completed and Idle map one-to-one to Failure, Ready and Idle, and Located
        // forwards its locations. Any other NfcState does nothing and leaves the current state
        // unchanged.
        when (nfcLocationResult) {
            NfcState.Failure -> handleState(TutorialState.Failure)
            NfcState.Completed -> handleState(TutorialState.Ready)
            NfcState.Idle -> handleState(TutorialState.Idle)
            is NfcState.Located -> handleChipPositions(nfcLocationResult.locations)
            else -> Unit
        }
    }

    private suspend fun handleChipPositions(chipPositions: List<NfcLocation>): Unit =
        withContext(Dispatchers.Main) {
            NfcLocationChecker(this@NfcTutorialViewModel, locations = chipPositions).checkLocation()
        }

    private suspend fun handleState(state: TutorialState): Unit =
        withContext(Dispatchers.Main) {
            ScanningStateUpdater(this@NfcTutorialViewModel, state).updateState()
        }
}
