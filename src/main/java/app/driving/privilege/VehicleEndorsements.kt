/*
 * Holds one domestic endorsement whose description is required while its code defaults to null.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class VehicleEndorsements(
    @SerializedName("domestic_vehicle_endorsement_code")
    val code: String? = null, // optional
    
    @SerializedName("domestic_vehicle_endorsement_description")
    val description: String
)
