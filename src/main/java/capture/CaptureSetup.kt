package capture

import android.content.Context
import app.facecapture.FaceCaptureSdk

/**
 * The capture session of a remote face capture, made from its options by the SDK's component
 * (FaceCaptureSdk.createResultRequest); the scene sets drive the capture through it.
 */
class CaptureSetup(context: Context, options: CaptureDevice) :
    CaptureSession by FaceCaptureSdk.createResultRequest(context, options)
