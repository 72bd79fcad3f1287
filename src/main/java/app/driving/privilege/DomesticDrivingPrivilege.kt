/*
 * Holds one domestic driving privilege mapped from JSON with Gson: an optional vehicle class plus
 * optional restriction and endorsement lists.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class DomesticDrivingPrivilege(
    @SerializedName("domestic_vehicle_class")
    val vehicleClass: VehicleClass? = null,
    
    @SerializedName("domestic_vehicle_restrictions")
    val vehicleRestrictions: List<RestrictionEntry>? = null,
    
    @SerializedName("domestic_vehicle_endorsements")
    val vehicleEndorsements: List<VehicleEndorsements>? = null
)
