package enrollment

import android.os.Bundle
import registration.CaptureConfiguration

object LocalFaceCaptureLambda : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable("FaceCaptureTutorialMode", CaptureConfiguration.LOCAL)
    }

}
