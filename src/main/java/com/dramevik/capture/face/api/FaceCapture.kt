package com.dramevik.capture.face.api

import androidx.lifecycle.LifecycleOwner

/**
 * Call setUp first: FaceCaptureView ignores start, cancel and destroy until setUp has built the
 * flow.
 */
interface FaceCapture {
    /**
     * Set up capture UI, algorithm and listeners.
     * @param useCase use case for face capture
     * @param lifecycleOwner lifecycle owner for binding life cycle of resources in face capture to the owners
     * @param settings UI related settings
     */
    fun setUp(useCase: UseCase, lifecycleOwner: LifecycleOwner? = null, settings: UISettings? = null)

    /**
     * Start capture process
     */
    fun start()

    /**
     * Cancel the whole flow
     */
    fun cancel()

    /**
     * Resources binded under setUp step are destroyed
     */
    fun destroy()
}
