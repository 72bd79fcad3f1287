/*
 * Iris form of BiometricsData, adding eye positions and a format; BiometricDataMapper fills it
 * from IrisTemplate.
 */
package app.ralraro

import biometrics.BiometricSource
import iris.BiometricFormat
import iris.EyePosition
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * As a plain class it compares by reference, and buffer and eyesPosition keep the references
 * passed in.
 */
class IrisBiometricData(
    override val id: UUID?,
    override val userId: UUID?,
    override val buffer: ByteArray,
    override val location: BiometricLocation,
    override val modality: BiometricModality,
    override val source: BiometricSource,
    val eyesPosition : List<EyePosition>,
    val format: BiometricFormat
) : BiometricsData()
