package app.capture8

import capture.CaptureDevice

class ActionTask(
    val owner: ImageRepository,
    val callback: CaptureDevice
) : () -> Any? {
    override fun invoke(): Any? = owner.handle(callback)
}
