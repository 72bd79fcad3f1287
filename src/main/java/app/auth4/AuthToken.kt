package app.auth4

import com.google.gson.annotations.SerializedName as c_2

class AuthToken(
    @c_2("version") val version: String,
    @c_2("token") val token: String
) : Validatable {
    /**
     * Only the token is checked, so an empty version still counts as valid.
     */
    override fun isValid(): Boolean {
        return token.isNotEmpty()
    }
}
