/*
 * Gson-mapped error body holding a result code and message read from JSON.
 */
package sdk.internal

import com.google.gson.annotations.SerializedName

internal data class SessionErrorBody(
    @SerializedName("resultCode") var resultCode: String,
    @SerializedName("message") var message: String
)
