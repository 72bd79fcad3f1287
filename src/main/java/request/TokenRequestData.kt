package request

import com.google.gson.annotations.SerializedName

/** A login request's data: the one-time token that the claims session is opened with. */
interface RequestData {
    val token: String
}

/**
 * A login request's data as a QR code or a link carries it ({"token": ...}, read with Gson): valid
 * when it holds a token.
 */
data class TokenRequestData(
    @SerializedName("token") private val value: String? = null,
) : RequestData {
    override val token: String get() = value.orEmpty()

    fun isValid(): Boolean = !value.isNullOrBlank()
}
