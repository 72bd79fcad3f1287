package app.facecapture2

import app.wallet.facecapture.LivenessSettings
import app.wallet.facecapture.LivenessType
import capture.view.ServerCertificates
import capture2.FaceCaptureOptions
import liveness.LivenessMode

/** The options of a passive capture checked by the server: passive video, or plain passive. */
class PassiveOptionsFactory(private val settings: LivenessSettings) : (ServerCertificates) -> FaceCaptureOptions {
    override fun invoke(certificates: ServerCertificates): FaceCaptureOptions =
        FaceCaptureOptions(
            if (settings.livenessType == LivenessType.PASSIVE_VIDEO) LivenessMode.PASSIVE_VIDEO else LivenessMode.PASSIVE,
            certificates
        )
}
