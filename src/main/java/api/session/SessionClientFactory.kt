package api.session

import java.net.URL
import network.AuthorizationProvider
import network.HttpClient
import network.JsonConverter
import pinning.SdkFeature

class SessionClientFactory (baseUrl: URL, json: JsonConverter, certificatePins: Set<SdkFeature>, authorizationProvider: AuthorizationProvider) {

    val sessionApi: SessionApi2

    init {
        val clientBuilder = HttpClient.Builder()
            .baseUrl(baseUrl.toString())

        clientBuilder.converter = json
        clientBuilder.certificatePins.addAll(certificatePins)
        clientBuilder.authorizationProvider = authorizationProvider

        sessionApi = clientBuilder.build().create<SessionApi2>(SessionApi2::class.java)
    }
}
