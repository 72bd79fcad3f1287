/*
 * Carries per-image scores, a timestamp and quality measures; Gson maps each field to the JSON key
 * in its annotation, for example esf_pri for primaryScore.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

data class EsfImageInfo(
    @field:c_2("esf_pri") var primaryScore: Int,
    @field:c_2("esf_sec") var secondaryScore: Int,

    @field:c_2("ts") var timestamp: Long,

    @field:c_2("integrity") var integrity: Double,
    @field:c_2("sharpness") var sharpness: Double,
    @field:c_2("reflect") var reflect: Double,
    @field:c_2("lowlight") var lowlight: Double,
    @field:c_2("occupancy") var occupancy: Double,
    @field:c_2("dpi") var dpi: Double,
    @field:c_2("straight") var straight: Double,
)
