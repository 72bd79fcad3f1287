package app.fentavik.di

import kotlinx.coroutines.CoroutineScope

/*
 * Stand-in for the face capture SDK's session (see FentaVik): builds the scene's controller on
 * initialize, as the SDK does before a capture; with no engine, starting a capture fails.
 */
class SessionController(val scope: CoroutineScope, val sdk: FentaVik) {
    private var initialized = false

    suspend fun initialize() {
        sdk.scene.awaitScene()
        initialized = true
    }

    /** The same as [initialize], as the enrollment coordinator calls it. */
    suspend fun setup() = initialize()

    suspend fun start() {
        check(initialized) { "The session was not initialized" }
        throw FaceEngineUnavailableException()
    }

    fun stop() {}

    fun destroy() {
        initialized = false
    }
}
