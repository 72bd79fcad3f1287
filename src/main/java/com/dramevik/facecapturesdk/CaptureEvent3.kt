package com.dramevik.facecapturesdk

/**
 * Sealed, so every subclass lives in this module and a when over it can be exhaustive.
 */
abstract class CaptureEvent3() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
