/*
 * Gson model holding a single service URL read from the url key.
 */
package app.wallet.config

import com.google.gson.annotations.SerializedName

class ServiceUrl(
    @SerializedName("url")
    val url: String
)
