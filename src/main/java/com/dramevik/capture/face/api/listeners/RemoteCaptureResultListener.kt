package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.CaptureResult

/**
 * Interface definition for a callback to be invoked when [CaptureResult] is ready.
 */
fun interface RemoteCaptureResultListener {

    /**
     * Single method, so the result handler can be a lambda.
     */
    fun onFinish(captureResult: CaptureResult)
}
