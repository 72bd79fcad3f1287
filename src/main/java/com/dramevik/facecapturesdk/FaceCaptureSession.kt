package com.dramevik.facecapturesdk

/**
 * Handle to one capture session; destroy ends the session.
 */
interface FaceCaptureSession {
    fun setConfig(config: MscConfiguration): Result2

    suspend fun startPreview(): Result2

    fun stopPreview(): Result2

    fun startCapture(): Result2

    fun stopCapture(): Result2

    fun destroy()
}
