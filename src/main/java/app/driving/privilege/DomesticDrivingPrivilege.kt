package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so an empty instance is valid; a null list differs from an empty
 * one.
 */
data class DomesticDrivingPrivilege(
    @c_2("domestic_vehicle_class")
    val vehicleClass: VehicleClass? = null,
    
    @c_2("domestic_vehicle_restrictions")
    val vehicleRestrictions: List<RestrictionEntry>? = null,
    
    @c_2("domestic_vehicle_endorsements")
    val vehicleEndorsements: List<VehicleEndorsements>? = null
)
