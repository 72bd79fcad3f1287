/*
 * Holds three strings that Gson maps to the JSON keys kAuth, serverUrl and profileId; toString
 * prints all three values with labels.
 */
package app.auth2

import com.google.gson.annotations.SerializedName as c_2

data class KmsLicense(
    @c_2("kAuth")
    val kAuth: String,
    @c_2("serverUrl")
    val serverUrl: String,
    @c_2("profileId")
    val profileId: String
) {
    override fun toString(): String =
        "LkmsLicense(kAuth=" + kAuth + ", serverUrl=" + serverUrl + ", profileId=" + profileId + ""
}
