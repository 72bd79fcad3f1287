package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.OvalOverlay

/**
 * Listener for use-case passive video capture UI.
 *
 */
interface VeltaZoListener {

    /**
     * Progress is passed as a Float; no range is enforced here.
     */
    fun progressUpdated(progress: Float)

    fun overlayUpdated(overlay: OvalOverlay)

    /**
     * Preparation has separate start and finish callbacks.
     */
    fun onPreparationStarted()

    fun onPreparationFinished()

}
