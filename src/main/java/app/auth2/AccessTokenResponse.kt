/*
 * Holds the access-token reply decoded by Gson, where each SerializedName annotation maps a JSON
 * key such as registrationID onto its Kotlin property.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * The expiry date is kept as a raw string and is not parsed here.
 */
data class AccessTokenResponse(
    @SerializedName("clientVersion")
    val clientVersion: String,

    @SerializedName("registrationID")
    val registrationId: String,

    @SerializedName("serviceProvider")
    val serviceProvider: String,

    @SerializedName("audienceID")
    val audienceId: String,

    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("notificationResponse")
    val notificationResponse: String,

    @SerializedName("tokenExpiryDate")
    val tokenExpiryDate: String,
)
