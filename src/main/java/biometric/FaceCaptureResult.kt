package biometric

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import result.CaptureResult

/**
 * A face capture's result (FaceCaptureHandler.captureResult): unknown location and modality until
 * the handler sets them (frontal face, face).
 */
class FaceCaptureResult : CaptureResult {
    private var location: BiometricLocation = BiometricLocation.UNKNOWN
    private var modality: BiometricModality = BiometricModality.UNKNOWN

    val biometricLocation: BiometricLocation
        get() = location
    val biometricModality: BiometricModality
        get() = modality

    override fun setBiometricLocation(location: BiometricLocation) {
        this.location = location
    }

    override fun setBiometricModality(modality: BiometricModality) {
        this.modality = modality
    }
}
