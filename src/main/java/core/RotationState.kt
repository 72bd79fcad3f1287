package core

/**
 * What a face capture last handed on (FaceCaptureHandler.rotationState): the orientation and step
 * index it is at, and the passive video oval (as "size:x:y") and progress it last sent, so that
 * ParameterUpdater sends each again only once it changes. The handler resets it when the capture
 * stops.
 */
class RotationState {
    @JvmField
    var orientation: String = ""

    @JvmField
    var index: Int = -1

    @JvmField
    var lastOverlayState: String? = null

    @JvmField
    var lastProgress: Int? = null
}
