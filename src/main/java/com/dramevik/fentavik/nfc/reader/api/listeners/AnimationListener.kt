package com.dramevik.fentavik.nfc.reader.api.listeners

import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchFailure

/**
 * Callbacks for an animation request; a request ends with either provided bytes or a failure.
 */
interface AnimationListener {
    /**
     * Notifies when a requested animation is available.
     *
     * @param animation the animation bytes
     */
    fun onAnimationProvided(animation: ByteArray)

    /**
     * Notifies when an animation cannot be obtained.
     *
     * @param failure the failure details
     */
    fun onFailure(failure: AnimationFetchFailure)
}
