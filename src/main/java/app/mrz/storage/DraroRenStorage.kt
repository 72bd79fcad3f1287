/*
 * Counts MRZ scan attempts, stored as a decimal string under one key in a key-value store. Reads
 * switch to the IO dispatcher and treat a missing key as zero. Increment reads the count, adds one
 * and writes it back. Reset removes the key, so the next read returns zero.
 */
package app.mrz.storage

import app.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class DraroRenStorage(
    private val cache: KeyValueStore
) {

    private val log by Logging.default.create()

    private companion object {

        const val MRZ_COUNTER_KEY = "KEY_COUNTER_MRZ_CAPTURE"
    }

    suspend fun getMrzScanAttempt(): Int = withContext(Dispatchers.IO) {
        // If the stored text is not an integer, toInt throws NumberFormatException, which reaches
        // the caller.
        val count = cache.get(MRZ_COUNTER_KEY)?.toInt() ?: 0
        log.debug("MRZ SCN ATTEMPT = $count")
        count
    }

    fun resetMrzScanAttempt() {
        log.debug("""

            ############################ resetMrzScanAttempt ###############################
            MRZ SCN ATTEMPT RESET
            ################################################################################
        """.trimIndent())

        // Runs on the caller's thread; unlike the read, it does not switch to the IO dispatcher.
        cache.remove(MRZ_COUNTER_KEY)
    }

    suspend fun incrementMrzScanAttempt() {

        var valueOne = getMrzScanAttempt()
        var valueTwo = 1

        // adds one to the stored count
        while (valueTwo != 0) {
            // For a count of 3, the loop goes 3,1 then 2,2 then 0,4 then 4,0 and ends at 4.
            // Int.MAX_VALUE wraps to Int.MIN_VALUE, just as with +1.
            val and = valueOne and valueTwo
            valueOne = valueOne xor valueTwo
            valueTwo = and shl 1
        }

        log.debug("""

             ########################## incrementMrzScanAttempt ##############################
             MRZ SCN ATTEMPT = $valueOne
             ################################################################################
        """.trimIndent())

        cache.put(MRZ_COUNTER_KEY, valueOne.toString())
    }
}
