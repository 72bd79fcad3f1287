package app.capture8

import action.Action
import capture.BioCaptureState

/**
 * Runs repository.createSensorCapture on the captured request each time it is invoked.
 */
class ImageSaveAction(val repository: ComponentFactory, val request: BioCaptureState) :
    Action<Any?> {
    override fun invoke() = repository.createSensorCapture(request)
}
