/*
 * Saves an NFC token and MRZ lines through the injected storage on the IO dispatcher, then returns
 * that same storage instance so the caller can keep using it.
 */
package app.nfc.navigation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nfc.enrollment.storage.NfcEnrollmentStorage

internal class NfcEnrollmentViewModel(
    private val nfcEnrollmentStorage: NfcEnrollmentStorage,
): ViewModel() {

    suspend fun onDataPassed(nfcToken: String, mrzLines: String): NfcEnrollmentStorage {
        return withContext(Dispatchers.IO) {
            nfcEnrollmentStorage.saveNfcToken(nfcToken)
            nfcEnrollmentStorage.saveMrzLines(mrzLines)
            nfcEnrollmentStorage
        }
    }
}
