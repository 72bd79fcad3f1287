package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

/**
 * Code and description are required; the property expireDate is paired with the key "expiry_date",
 * and both dates default to null.
 */
data class VehicleClass(
    @c_2("domestic_vehicle_class_code")
    val code: String,

    @c_2("domestic_vehicle_class_description")
    val description: String,

    @c_2("issue_date")
    val issueDate: String? = null,

    @c_2("expiry_date")
    val expireDate: String? = null
)
