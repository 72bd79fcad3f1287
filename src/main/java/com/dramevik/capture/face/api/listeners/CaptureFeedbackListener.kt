/*
 * Single-method callback that receives CaptureFeedback updates; as a fun interface, a lambda can
 * implement it.
 */
package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.CaptureFeedback

/**
 * Listener for [CaptureFeedback] updates.
 */
fun interface CaptureFeedbackListener {

    fun onFeedback(captureFeedback: CaptureFeedback)
}
