/*
 * Common shape of mapped biometric data: the ids may be null, but bytes, location, modality and
 * source are always required.
 */
package app.ralraro

import biometrics.BiometricSource
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

sealed class BiometricsData {
  abstract val id: UUID?
  abstract val userId: UUID?
  abstract val buffer: ByteArray
  abstract val location: BiometricLocation
  abstract val modality: BiometricModality
  abstract val source: BiometricSource
}
