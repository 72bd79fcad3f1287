package app.model

import k5.SerializedName

internal data class Status(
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
