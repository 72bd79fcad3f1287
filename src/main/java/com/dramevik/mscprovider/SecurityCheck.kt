/*
 * Scores default to -1 and status to UNCHECKED until they are set.
 */
package com.dramevik.mscprovider

data class SecurityCheck(
    val primaryScore: Int = -1,
    val secondaryScore: Int = -1,
    val status: CaptureRetryState = CaptureRetryState.UNCHECKED
)
