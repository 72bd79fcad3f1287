package com.dramevik.facecapturesdk

/**
 * Covariant T lets a Result2 of a subtype be used where a Result2 of its supertype is expected.
 */
sealed class Result2<out T : Any>
