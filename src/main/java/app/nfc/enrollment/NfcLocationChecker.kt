package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.TutorialState
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.flow.update

internal class NfcLocationChecker(
    private val viewModel: NfcTutorialViewModel,
    private val locations: List<NfcLocation>,
) {
    suspend fun checkLocation() {
        with(viewModel) {
            // the logger is only resolved here, nothing is written to it
            log
            // No location or more than one falls back to SWIPE; exactly one is mapped by name through
            // valueOf.
            val updateLocation = if (locations.map { it.name }.size != 1)
                TutorialState.ChipPosition(NfcLocation.SWIPE)
            else
                TutorialState.ChipPosition(NfcLocation.valueOf(locations.map { it.name }.single()))

            mutableState.update { updateLocation }
        }
    }
}
