/*
 * Turns a running count of processed APDUs into a percentage capped at 99. Each call to
 * currentProgress adds to the total, so resetProgress must run before a new reading starts.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import kotlin.math.min
import kotlin.math.roundToInt

class DocumentReadingProgress {

    companion object {
        // Number of processed APDUs that corresponds to full progress
        const val PROGRESS_NUMBER_REFERENCE = 130
    }

    internal var totalNumberOfProceededApdus: Int = 0

    private fun calcProgress(numberOfProceededApdus: Int): Int {
        // For example, 65 APDUs gives 65 / 130 × 100 = 50. A total of 130 or more would reach 100
        // or more but stays at 99.
        return min(
            (numberOfProceededApdus.toDouble() / PROGRESS_NUMBER_REFERENCE * 100).roundToInt(), 99
        )
    }

    fun currentProgress(numberOfProceededApdus: Int): Int {
        // The argument is added to the total, not used as the total.
        totalNumberOfProceededApdus += numberOfProceededApdus
        return calcProgress(totalNumberOfProceededApdus)
    }

    fun resetProgress() {
        totalNumberOfProceededApdus = 0
    }
}
