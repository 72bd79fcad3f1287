package com.dramevik.facecapturesdk

/**
 * Error state with message and code, part of the capture state hierarchy.
 */
sealed class ErrorBase(val message: String, val code: Int) : BaseCaptureState()
