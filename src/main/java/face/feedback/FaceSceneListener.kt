package face.feedback

import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.b_2
import app.logging.Logger
import app.log.Logging
import app.transport.ConnectionListener

class FaceSceneListener(
    private val sceneController: b_2,
) : ConnectionListener {

    private val log: Logger by Logging.DEFAULT.provider()

    override fun addRequestListener(point: Cr2dCurrentPoint) {
        runCatching {
            sceneController.b(point)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message} point: $point" }
        }
    }

    override fun addResponseListener(point: Cr2dTargetPoint) {
        runCatching {
            sceneController.f(point)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message} point: $point" }
        }
    }

    override fun setDimensions(width: Int, height: Int) {
        runCatching {
            sceneController.e(width, height)
        }.onFailure { error ->
            log.e { "error while forward: ${error.message}" }
        }
    }
}
