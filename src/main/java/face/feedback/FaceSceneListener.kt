/*
 * Adapts ConnectionListener callbacks onto an EventListener. Each call is forwarded, and any
 * exception it throws is logged instead of reaching the caller. Current points go to onCompleted,
 * target points to onError, and dimensions to onProgress.
 */
package face.feedback

import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint
import capture.callbacks.EventListener
import app.logging.Logger
import app.log.Logging
import app.transport.ConnectionListener

class FaceSceneListener(
    private val sceneController: EventListener,
) : ConnectionListener {

    private val log: Logger by Logging.DEFAULT.provider()

    override fun addRequestListener(point: Cr2dCurrentPoint) {
        // runCatching also captures errors thrown by the controller, so one failing forward does
        // not stop later callbacks.
        runCatching {
            sceneController.onCompleted(point)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message} point: $point" }
        }
    }

    override fun addResponseListener(point: Cr2dTargetPoint) {
        runCatching {
            sceneController.onError(point)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message} point: $point" }
        }
    }

    override fun setDimensions(width: Int, height: Int) {
        runCatching {
            // Width and height are passed through unchanged and in that order.
            sceneController.onProgress(width, height)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message}" }
        }
    }
}
