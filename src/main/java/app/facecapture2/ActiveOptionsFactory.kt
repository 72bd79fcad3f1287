package app.facecapture2

import app.wallet.facecapture.LivenessSettings
import capture.view.ServerCertificates
import capture2.FaceCaptureOptions
import capture2.PathCr2dConfig

/** The options of an active (join the points) capture checked by the server: 1 to 3 targets, else 3. */
class ActiveOptionsFactory(private val settings: LivenessSettings) : (ServerCertificates) -> FaceCaptureOptions {
    override fun invoke(certificates: ServerCertificates): FaceCaptureOptions =
        FaceCaptureOptions(PathCr2dConfig(settings.targetsNumber?.takeIf { it in 1..3 } ?: 3), certificates)
}
