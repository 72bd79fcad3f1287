/*
 * Holds one driving privilege under a vehicle category code, with dates kept as raw strings and an
 * optional list of codes.
 */
package app.driving.privilege

import com.google.gson.annotations.SerializedName

data class DrivingPrivilege(
    @SerializedName("vehicle_category_code")
    var vehicleCategoryCode: String?,

    @SerializedName("issue_date")
    var issueDate: String?,

    @SerializedName("expiry_date")
    val expiryDate: String?,

    @SerializedName("codes")
    val codes: List<VehicleCodes>?
)
