package face

import app.facecapture2.FaceCaptureSceneSet
import app.transport.StatusListener

/**
 * The status listener that a remote face capture's session is given for its scene set
 * (RemoteFaceCaptureEnrollmentCoordinator, FaceCaptureStartCoroutine); StatusListener names no
 * callback, so it only holds the scenes.
 */
class ChannelSensorListener(val scenes: FaceCaptureSceneSet) : StatusListener
