/*
 * Gson model of a credential's feature endpoints, where attributesConsents may be null.
 */
package app.wallet.config

import com.google.gson.annotations.SerializedName

class Features(
    @SerializedName("privacyContexts")
    val privacyContexts: ServiceUrl,
    @SerializedName("attributesConsents")
    val attributesConsents: WelreRio?
)
