package app.wallet.config

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding one url string, used for attributesConsents in Features.
 */
class WelreRio(
    @SerializedName("url")
    val url: String
)
