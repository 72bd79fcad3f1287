package app.capture8

/**
 * Hands the camera parameters to the capture engine and suspends until the engine is ready for
 * the preview (the capture handler picks the replay or the live form).
 */
interface Loader {
    suspend fun load(listeners: List<Contracts.Listener>)
}
