/*
 * Pairs a required code string with an optional sign and value, all kept as strings.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class VehicleCodes(
    @SerializedName("code")
    val code: String,

    @SerializedName("sign")
    val sign: String?,

    @SerializedName("value")
    val value: String?
)
