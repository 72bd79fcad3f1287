package com.dramevik.facecapturesdk

/**
 * Base for SDK errors, each carrying a message and numeric code.
 */
abstract class SdkError(val message: String, val code: Int) {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(message: String, code: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this(message, code)
}
