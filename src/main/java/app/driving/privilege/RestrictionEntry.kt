package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

data class RestrictionEntry(
    @c_2("domestic_vehicle_restriction_code")
    val code: String? = null,

    @c_2("domestic_vehicle_restriction_description")
    val description: String
) {
    override fun toString(): String = "VehicleRestrictions(code=$code, description=$description)"
}
