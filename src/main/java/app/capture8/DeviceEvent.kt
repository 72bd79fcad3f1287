package app.capture8

/**
 * An analytics event of the capture device: its kind and the measured data it carries. The capture
 * handlers read them as eventType/data, the biometric engine as type/payload: the same two values.
 */
class DeviceEvent(@JvmField val eventType: CaptureType, @JvmField val data: Any) {
    @JvmField
    val type: CaptureType = eventType

    @JvmField
    val payload: Any = data
}
