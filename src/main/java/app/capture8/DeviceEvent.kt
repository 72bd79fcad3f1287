package app.capture8

/**
 * An analytics event of the capture device: its kind and the measured data it carries.
 */
class DeviceEvent(val type: CaptureType, val payload: Any)
