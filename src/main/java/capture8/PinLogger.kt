package capture8

/** The face capture SDK's logger module; FaceCaptureSdk's configure and reset only load it. */
object PinLogger
