package com.dramevik.mscprovider

/**
 * Sealed branch under CaptureResultBase for results other than a plain message.
 */
abstract class CaptureResultAbstract() : CaptureResultBase() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
