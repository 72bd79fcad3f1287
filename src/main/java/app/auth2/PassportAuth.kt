/*
 * Holds token, url and bac strings that Gson maps to same-named JSON keys.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class PassportAuth(
    @SerializedName("token")
    val token: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("bac")
    val bac: String
) {
    /**
     * Joins the three values back to back, with no separators or labels.
     */
    override fun toString(): String =
        "" + token + "" + url + "" + bac + ""
}
