package com.dramevik.facecapturesdk

/**
 * Sealed with no subclasses here; subclasses may only be declared within this module and package.
 */
abstract class AbstractBase() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
