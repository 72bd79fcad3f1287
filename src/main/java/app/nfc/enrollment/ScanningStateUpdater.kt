/*
 * Replaces the view model's mutable state with the TutorialState given at construction, ignoring
 * its previous value.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.TutorialState
import kotlinx.coroutines.flow.update

internal class ScanningStateUpdater(
    private val viewModel: NfcTutorialViewModel,
    private val state: TutorialState,
) {
    suspend fun updateState() {
        with(viewModel) {
            // The label picks this class's state because a bare name inside with(viewModel) could
            // resolve to a view model member.
            mutableState.update { this@ScanningStateUpdater.state }
        }
    }
}
