package com.dramevik.facecapturesdk

/**
 * Error state with message and code, part of the capture state hierarchy.
 */
abstract class ErrorBase(val message: String, val code: Int) : BaseCaptureState() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(message: String, code: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this(message, code)
}
