package nfc.enrollment.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NfcEnrollmentStorage(
    private val storage: AppResourceStorage
) {

    /**
     * Saves under one fixed key on the IO dispatcher, off the caller's thread.
     */
    suspend fun saveNfcToken(token: String) = withContext(Dispatchers.IO) {
        storage.save(NFC_TOKEN_KEY, token)
    }

    companion object {
        private const val NFC_TOKEN_KEY = "NFC_TOKEN"
    }
}
