package com.dramevik.biometricsdkuiextensions.scene

import app.camera3.ErrorState
import app.error.CaptureException
import capture.view.CaptureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the suspended caller once capture has started, or fails it with the reported error. */
class ResumeCallback(private val continuation: Continuation<Unit>) :
  CaptureListener {
  /**
   * A continuation may be resumed only once; any later resume call throws IllegalStateException.
   */
  override fun onCaptureStarted() {
    this.continuation.resume(Unit)
  }

  override fun onError2(exception: CaptureException) {
  }

  /**
   * An ErrorState result fails the waiting caller with a plain Exception carrying only its
   * message.
   */
  override fun onResult(error: ErrorState) {
    this.continuation.resumeWithException(Exception(error.message))
  }
}
