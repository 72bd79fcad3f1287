package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

/**
 * Code defaults to null, so callers omitting it must pass description by name.
 */
data class VehicleEndorsements(
    @c_2("domestic_vehicle_endorsement_code")
    val code: String? = null, // optional
    
    @c_2("domestic_vehicle_endorsement_description")
    val description: String
)
