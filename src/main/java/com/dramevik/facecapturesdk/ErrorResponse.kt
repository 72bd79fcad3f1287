/*
 * Gson-mapped liveness error carrying an ErrorType, a numeric code and a message; toString renders
 * all three under the label Error.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType
import com.google.gson.annotations.SerializedName

/**
 * Liveness API Error
 */
data class ErrorResponse(
    @SerializedName("type")
    val type: ErrorType,

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String
) {
    override fun toString(): String {
        return "Error(type=$type, code=$code, message=$message)"
    }
}
