/*
 * Holds the outcome of one biometric identification: the matched candidates, the result status,
 * the elapsed duration, the modality used and the dat file names.
 */
package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import tracking.IdentificationCandidate

data class Identification(
	val candidates: List<IdentificationCandidate>,
	val status: Result,
	val duration: Long,
	val modality: BiometricModality,
	val datFiles: List<String>
)
