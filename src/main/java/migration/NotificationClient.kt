/*
 * Configures a REST client for the notification API with certificate pins, a default interceptor,
 * an API-key interceptor and the given authorizer, then exposes the service it creates.
 */
package migration

import java.net.URL
import network.ApiKeyInterceptor
import network.Authorizer
import network.DefaultInterceptor
import network.ApiBuilder as RestClient
import pinning.CertificatePin

class NotificationClient(baseUrl: URL, certificatePins: Set<CertificatePin>, apiKey: String, authorizationProvider: Authorizer) {

    val service: NotificationService

    init {

        val builder =  RestClient.Builder()
            .baseUrl(baseUrl.toString())

        builder.certificatePins.addAll(certificatePins)
        builder.interceptors.add(DefaultInterceptor())
        builder.interceptors.add(ApiKeyInterceptor(apiKey))
        builder.authorizationProvider = authorizationProvider

        val client = builder.build()

        // Created once at construction, so every call shares this client's configuration.
        service = client.create(NotificationService::class.java)

    }
}
