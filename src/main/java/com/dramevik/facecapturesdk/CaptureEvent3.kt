package com.dramevik.facecapturesdk

/**
 * Sealed, so every subclass lives in this module and a when over it can be exhaustive.
 */
sealed class CaptureEvent3
