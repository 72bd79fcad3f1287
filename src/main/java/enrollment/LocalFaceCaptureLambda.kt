/*
 * Fills a bundle so that the face capture tutorial runs in local capture mode.
 */
package enrollment

import android.os.Bundle
import registration.CaptureMode as CaptureConfiguration

object LocalFaceCaptureLambda : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable("FaceCaptureTutorialMode", CaptureConfiguration.LOCAL)
    }

}
