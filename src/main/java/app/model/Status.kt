/*
 * Gson-mapped status pairing a type with a description, with constants for the deleted and
 * completed types.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("statusType")
    val statusType: String,
    @SerializedName("statusDescription")
    val statusDescription: String = "string",
) {
    companion object {
        const val STATUS_DELETED = "DELETED"
        const val STATUS_COMPLETED = "COMPLETED"
    }
}
