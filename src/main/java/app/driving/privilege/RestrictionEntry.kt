/*
 * Holds one vehicle restriction: an optional code and a required description, mapped from JSON by
 * Gson through the serialized names.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class RestrictionEntry(
    @SerializedName("domestic_vehicle_restriction_code")
    val code: String? = null,

    @SerializedName("domestic_vehicle_restriction_description")
    val description: String
) {
    override fun toString(): String = "VehicleRestrictions(code=$code, description=$description)"
}
