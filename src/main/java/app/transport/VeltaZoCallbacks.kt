package app.transport

import overlay.OvalOverlay

/**
 * Preparation and progress callbacks of a passive video (VeltaZo) face capture: the handler calls
 * onPreparationStarted before the engine is ready and onPreparationFinished once it is; while it
 * captures, the engine's oval and progress (0..1) are handed on whenever they change.
 */
interface VeltaZoCallbacks {
    fun onPreparationStarted()

    fun onPreparationFinished()

    fun progressUpdated(progress: Float)

    fun onOverlay(overlay: OvalOverlay)
}
