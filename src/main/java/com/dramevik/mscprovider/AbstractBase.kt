package com.dramevik.mscprovider

/**
 * Sealed, so every subclass must be declared in this module and package.
 */
abstract class AbstractBase() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
