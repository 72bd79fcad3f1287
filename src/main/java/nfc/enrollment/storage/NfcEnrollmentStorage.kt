package nfc.enrollment.storage

import app.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class NfcEnrollmentStorage(
    val cache: KeyValueStore,
) {

    private val log by Logging.DEFAULT.create()

    /**
     * Returns the number of user attempts to scan an NFC document.
     */
    suspend fun getNfcScanAttempt() =
        withContext(Dispatchers.IO) {
            log.debug { "getNfcScanAttempt()" }
            // A missing key counts as zero attempts. A stored value that is not an integer makes
            // toInt throw NumberFormatException.
            cache[keyCounterNfcCaptureKey]?.toInt() ?: 0
        }

    /**
     * Returns the stored MRZ lines.
     */
    suspend fun getMrzLines() =
        withContext(Dispatchers.IO) {
            log.debug { "getMrzLines()" }
            // Callers must save the MRZ lines first, because a missing entry throws instead of
            // returning null.
            cache[mrzLinesKey]
                ?: throw RuntimeException("MRZ lines not found!")
        }

    /**
     * Returns the stored NFC token.
     */
    suspend fun getNfcToken() =
        withContext(Dispatchers.IO) {
            log.debug { "getNfcToken()" }
            // A missing token throws, so saveNfcToken must run before this is read.
            cache[nfcTokenKey]
                ?: throw RuntimeException("NFC token not found!")
        }

    /**
     * Returns the number of times the user has attempt to check the IPV step.
     */
    suspend fun getCheckIpvStepAttempts() =
        withContext(Dispatchers.IO) {
            // A missing key reads as zero, so the first increment stores "1".
            cache[counterNfcRemoteStepKey]?.toInt() ?: 0
        }

    /**
     * Removes the number of times the user has attempt to check the IPV step.
     */
    fun clearRemoteStep() {
        // This runs on the caller's thread, unlike the suspending methods, which switch to
        // Dispatchers.IO.
        cache.remove(counterNfcRemoteStepKey)
    }

    fun removeNfcToken() = cache.remove(nfcTokenKey)

    /**
     * Removes the number of user attempts to scan an NFC document.
     */
    fun clearNfcCapture() {
        log.debug { "clearNfcCapture()" }
        cache.remove(keyCounterNfcCaptureKey)
    }

    /**
     * Saves the MRZ lines.
     */
    suspend fun saveMrzLines(lines: String) =
        withContext(Dispatchers.IO) {
            log.debug { "saveMrzLines()" }
            cache.put(mrzLinesKey, lines)
        }

    /**
     * Saves the NFC token.
     */
    suspend fun saveNfcToken(token: String) =
        withContext(Dispatchers.IO) {
            log.debug { "saveNfcToken()" }
            cache.put(nfcTokenKey, token)
        }

    /**
     * Adds and saves the number of times the user has attempt to check the IPV step.
     */
    suspend fun incrementCheckRemoteStep() =
        withContext(Dispatchers.IO) {
            // This reads the stored count and then writes count + 1 in two separate cache calls.
            val currentAttempts = getCheckIpvStepAttempts()
            val newAttempts = currentAttempts + 1

            cache.put(
                counterNfcRemoteStepKey,
                newAttempts.toString(),
            )
        }

    /**
     * Adds and saves the number of user attempts to scan an NFC document.
     */
    suspend fun incrementNfcScanAttempt() =
        withContext(Dispatchers.IO) {
            val currentAttempts = getNfcScanAttempt()
            log.debug { "incrementNfcScanAttempt()" }
            // (x or 1) + (x and 1) always equals x + 1, so this is a plain increment. For example,
            // 2 gives 3 + 0 = 3 and 3 gives 3 + 1 = 4.
            val value1 = currentAttempts or 1
            val value2 = currentAttempts and 1

            val newAttempts = value1 + value2

            cache.put(
                keyCounterNfcCaptureKey,
                newAttempts.toString(),
            )
        }

    /**
     * All four keys share one KeyValueStore, so they must stay distinct from each other.
     */
    companion object {
        @Deprecated("Use String resource instead.")
        private const val nfcTokenKey = "NFC_TOKEN"

        @Deprecated("Use String resource instead.")
        private const val mrzLinesKey = "MRZ_LINES"

        @Deprecated("Use String resource instead.")
        private const val keyCounterNfcCaptureKey = "KEY_COUNTER_NFC_CAPTURE"

        @Deprecated("Use String resource instead.")
        private const val counterNfcRemoteStepKey = "COUNTER_NFC_REMOTE_STEP"
    }
}
