package app.auth2

import com.google.gson.annotations.SerializedName as c_2

data class PassportAuth(
    @c_2("token")
    val token: String,
    @c_2("url")
    val url: String,
    @c_2("bac")
    val bac: String
) {
    override fun toString(): String =
        "" + token + "" + url + "" + bac + ""
}
