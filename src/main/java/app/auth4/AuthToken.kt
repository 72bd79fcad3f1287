/*
 * Gson-mapped token with a version; it counts as valid only when the token string is non-empty.
 */
package app.auth4

import com.google.gson.annotations.SerializedName

class AuthToken(
    @SerializedName("version") val version: String,
    @SerializedName("token") val token: String
) : Validatable {
    override fun isValid(): Boolean {
        return token.isNotEmpty()
    }
}
