package app.facecapture2

import android.content.Context
import capture.CaptureSession

/** A capture with no scene of its own: only the handler. */
class DefaultSceneSet(context: Context, handler: CaptureSession) : FaceCaptureSceneSet(handler)
