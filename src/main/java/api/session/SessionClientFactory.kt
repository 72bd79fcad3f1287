/*
 * Builds a SessionApi client once, at construction, by configuring an HTTP client builder with the
 * base URL, JSON codec, certificate pins and authorization provider.
 */
package api.session

import java.net.URL
import network.ApiBuilder as HttpClient
import network.Authorizer as AuthorizationProvider
import network.JsonCodec as JsonConverter
import pinning.SdkFeature

class SessionClientFactory (baseUrl: URL, json: JsonConverter, certificatePins: Set<SdkFeature>, authorizationProvider: AuthorizationProvider) {

    val sessionApi: SessionApi

    init {
        val clientBuilder = HttpClient.Builder()
            .baseUrl(baseUrl.toString())

        clientBuilder.json = json
        // The pins are added to the builder's existing set rather than replacing it.
        clientBuilder.certificatePins.addAll(certificatePins)
        clientBuilder.authorizationProvider = authorizationProvider

        // All configuration above happens before build(), so the created API uses those settings.
        sessionApi = clientBuilder.build().create<SessionApi>(SessionApi::class.java)
    }
}
