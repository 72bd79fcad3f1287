/*
 * Fills a face capture bundle for remote mode, passing the held state's message as the live
 * session id and its details as liveness parameters.
 */
package enrollment

import android.os.Bundle
import registration.CaptureMode as CaptureConfiguration
import registration.ErrorState

class RemoteFaceCaptureLambda(private val session: ErrorState) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable("FaceCaptureTutorialMode", CaptureConfiguration.REMOTE)
        bundle.putString("FaceLiveSessionId", session.message)
        bundle.putSerializable("LivenessParameters", session.details)
    }
}
