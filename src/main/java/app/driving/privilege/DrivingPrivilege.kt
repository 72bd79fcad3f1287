package app.driving.privilege

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults: every field must be passed, even as null. Category code and issue date stay
 * mutable.
 */
data class DrivingPrivilege(
    @c_2("vehicle_category_code")
    var vehicleCategoryCode: String?,

    @c_2("issue_date")
    var issueDate: String?,

    @c_2("expiry_date")
    val expiryDate: String?,

    @c_2("codes")
    val codes: List<VehicleCodes>?
)
