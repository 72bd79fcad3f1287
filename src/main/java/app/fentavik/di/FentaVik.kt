package app.fentavik.di

import app.biometric.BiometricRecord
import app.biometric.template.BiometricConfig
import biometric.data.CaptureImage
import biometric.templates.BiometricRequest
import biometric.templates.BiometricRequestBuilder
import biometric.templates.BiometricSample
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import app.settings2.MorphoImageAdapter
import ui.AccessibilityInfo

/*
 * Stand-in for the face capture SDK's engine (an outside biometric engine: camera capture on the
 * scene, face feature extraction and 1:1 matching; no registry serves it). It holds what the
 * controllers hand it and read back: the capture scene, the accessibility hint listeners and the
 * store of reference templates. It has no engine: extracting features, matching and starting a
 * capture fail with FaceEngineUnavailableException, as the SDK does on a device without its
 * native libraries, so every flow ends in its controller's error report.
 */
class FentaVik(val scene: CaptureScene) {

    /** Told of each accessibility hint the capture gives (the 2D challenge ...). */
    val pendingResults: MutableList<(AccessibilityInfo) -> Any?> = mutableListOf()

    /** The reference templates the capture is matched against. */
    val resultStore = ResultStore()

    suspend fun extractFeatures(image: MorphoImageAdapter, source: CaptureImage): List<BiometricRecord> =
        throw FaceEngineUnavailableException()

    /** The matching score of [sample] against [reference]'s templates. */
    suspend fun verify(options: BiometricRequestBuilder, sample: BiometricSample, reference: BiometricRequest): Long =
        throw FaceEngineUnavailableException()

    class ResultStore {
        private val templates = mutableListOf<BiometricRecord>()
        private var user: BiometricConfig? = null

        fun addTemplates(records: List<BiometricRecord>) {
            templates.addAll(records)
        }

        fun findUser(): BiometricConfig? = user

        /** A record of [user]'s face from an image: its template needs the engine. */
        fun createRecord(user: BiometricConfig, location: BiometricLocation, image: ByteArray): BiometricRecord =
            throw FaceEngineUnavailableException()

        /** The stored template taken at [location]; throws when there is none. */
        fun findTemplate(user: BiometricConfig, modality: BiometricModality, location: BiometricLocation): BiometricRecord =
            templates.first { it.biometricLocation == location }
    }
}

class FaceEngineUnavailableException : IllegalStateException("The face capture engine is not available")
