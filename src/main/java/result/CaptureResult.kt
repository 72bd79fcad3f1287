package result

import app.events.CaptureDetails
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

/**
 * The result a capture handler keeps for its capture and hands its listeners with each capture
 * event: the body part and the modality it was set up for.
 */
interface CaptureResult : CaptureDetails {
    fun setBiometricLocation(location: BiometricLocation)

    fun setBiometricModality(modality: BiometricModality)
}
