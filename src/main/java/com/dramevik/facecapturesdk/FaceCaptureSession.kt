package com.dramevik.facecapturesdk

/**
 * Handle to one capture session; destroy ends the session.
 *
 * (The first commit held this interface in Kotlin's compiled form, in Java, where the preview's
 * suspending start takes a Continuation that no Kotlin implementer can override; here it stands in
 * the form its implementer, [MscWrapper], overrides.)
 */
interface FaceCaptureSession {
    fun setConfig(config: MscConfiguration): Result2

    suspend fun startPreview(): Result2

    fun stopPreview(): Result2

    fun startCapture(): Result2

    fun stopCapture(): Result2

    fun destroy()
}
