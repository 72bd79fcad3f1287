/*
 * Carries the client identity as JSON fields, with Gson key names that match those in
 * AccessTokenResponse.
 */
package app.auth2

import app.config5.SdkSettings
import com.google.gson.annotations.SerializedName

class ClientConfig(
    @SerializedName("registrationID")
    val registrationId: String,

    @SerializedName("audienceID")
    val audienceId: String,

    @SerializedName("serviceProvider")
    val serviceProvider: String,

    @SerializedName("clientVersion")
    val clientVersion: String
) {

    /**
     * Builds the config from SdkSettings by copying versionName, tenant, locale and audience into
     * the four fields, in that order.
     */
    constructor(environment: SdkSettings)
            : this(
        registrationId = environment.versionName,
        audienceId = environment.tenant,
        serviceProvider = environment.locale,
        clientVersion = environment.audience
    )
}
