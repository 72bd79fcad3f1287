package com.dramevik.facecapturesdk

/**
 * The result of an engine call: an error ([MscError]) or none ([NoneState]). Its callers all name it
 * without a type argument, so it takes none.
 */
abstract class Result2() {
    /** The form that the Java subclasses (Kotlin's compiled form of a sealed subclass) call. */
    protected constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
