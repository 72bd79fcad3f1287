package polling

import capture.FaceCaptureHandler
import capture.ParameterUpdater
import morpho.urt.msc.models.MSCCallback

/**
 * The engine's passive video poll (FaceCaptureHandler registers it for PASSIVE_VIDEO): each call
 * hands the oval and progress update (ParameterUpdater) to the handler's main thread, where the
 * preparation listener is told of them.
 */
class FocusPollCallback(private val handler: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        handler.mainHandler.post(ParameterUpdater(handler))
    }
}
