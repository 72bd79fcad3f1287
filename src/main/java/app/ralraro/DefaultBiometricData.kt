package app.ralraro

import biometrics.BiometricSource
import biometric.FingerPosition
import biometric.ImageFormat
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * Biometric data of a user: its raw buffer together with its location, modality and source.
 */
class DefaultBiometricData(
    override val id: UUID?,
    override val userId: UUID?,
    override val buffer: ByteArray,
    override val location: BiometricLocation,
    override val modality: BiometricModality,
    override val source: BiometricSource,
    val fingerPosition: FingerPosition,
    val format: ImageFormat
) : BiometricsData()
