package com.dramevik.facecapturesdk

/**
 * Covariant T lets a Result2 of a subtype be used where a Result2 of its supertype is expected.
 */
abstract class Result2<out T : Any>() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
