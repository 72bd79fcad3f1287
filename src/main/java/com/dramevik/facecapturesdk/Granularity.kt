package com.dramevik.facecapturesdk

/**
 * The security threshold a face capture sets on the engine (optional in [MscConfiguration]). Its
 * numbers are in no file, so they take their place in this list.
 */
enum class Granularity {
    VERYHIGH_1,
    VERYHIGH_2;

    @JvmField
    val code: Int = ordinal
}
