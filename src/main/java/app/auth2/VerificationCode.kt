/*
 * Wraps one string that Gson maps to the JSON key code.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

class VerificationCode(
    @SerializedName("code")
    val code: String
)
