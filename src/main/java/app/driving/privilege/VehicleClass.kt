/*
 * Describes a domestic vehicle class by required code and description, with optional issue and
 * expiry dates kept as strings and defaulting to null.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class VehicleClass(
    @SerializedName("domestic_vehicle_class_code")
    val code: String,

    @SerializedName("domestic_vehicle_class_description")
    val description: String,

    @SerializedName("issue_date")
    val issueDate: String? = null,

    @SerializedName("expiry_date")
    val expireDate: String? = null
)
