package com.dramevik.mscprovider

/**
 * Sealed exception carrying a numeric code beside the message.
 */
abstract class CodedException2(message: String, val code: Int) : Exception(message) {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(message: String, code: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this(message, code)
}
