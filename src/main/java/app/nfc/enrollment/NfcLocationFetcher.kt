/*
 * Gets the NFC state for the tutorial by asking the activity's NfcEnrollmentConfig config for the
 * chip location from the fragment's MRZ lines. When there are no MRZ lines it returns Scanning
 * instead.
 */
package app.nfc.enrollment

import android.app.Activity
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialFragment
import enrollment.nfc.api.NfcEnrollmentConfig
import kotlinx.coroutines.CoroutineScope
import nfc.NfcState

internal class NfcLocationFetcher(
    private val fragment: NfcTutorialFragment,
    private val activity: Activity,
) : suspend (CoroutineScope) -> NfcState {
    override suspend fun invoke(scope: CoroutineScope): NfcState = fetchLocation()

    suspend fun fetchLocation(): NfcState {
        // Throws IllegalStateException if the activity lacks the interface, even when MRZ lines
        // are empty.
        val nfcService = (activity as? NfcEnrollmentConfig ?: error("Activity is not implementing ScanNfcAdapterProvider")).config
        return if (fragment.mrzLines.isEmpty()) {
            NfcState.Scanning
        } else {
            nfcService.getNfcLocation(fragment.mrzLines)
        }
    }
}
