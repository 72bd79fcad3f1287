package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only code is required; sign and value have no defaults and must be passed explicitly.
 */
data class VehicleCodes(
    @c_2("code")
    val code: String,

    @c_2("sign")
    val sign: String?,

    @c_2("value")
    val value: String?
)
