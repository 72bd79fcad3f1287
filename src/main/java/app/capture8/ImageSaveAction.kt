package app.capture8

import capture.BioCaptureState

/**
 * Runs repository.save on the captured request each time it is invoked.
 */
class ImageSaveAction(val repository: ImageRepository, val request: BioCaptureState) :
    () -> Any? {
    override fun invoke() = repository.save(request)
}
