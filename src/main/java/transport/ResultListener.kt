package transport

/**
 * Listener that a capture session (capture.CaptureSession.setFaceListener) hands each list of faces
 * it detects; face.FaceListCallback passes the list on to the coordinator's primary scenes.
 */
interface ResultListener {
    fun onResult(list: List<*>)

    fun uJ(i: Int, vararg o: Any?): Any?
}
