/*
 * Supplies Basic credentials for HTTP 401 and proxy 407 challenges by asking the JVM-wide
 * java.net.Authenticator for a user name and password. For each challenge it passes the host,
 * resolved address, port, realm and requestor type, then writes the answer into a copy of the
 * failed request. It uses the first Basic challenge that gets an answer.
 */
package auth

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy

/**
 * The default DNS is used only when the route is null or gives no resolver of its own.
 */
class ProxyAuthenticator(private val defaultDns: Dns = Dns.SYSTEM) : Authenticator {
    /**
     * For a direct connection the target host is looked up and the first address is used; if the
     * lookup returns an empty list, first() throws. Otherwise the address is taken from the
     * proxy's socket address.
     */
    private fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress? =
        if (proxy.type() == Proxy.Type.DIRECT) {
            dns.lookup(url.host).first()
        } else {
            (proxy.address() as InetSocketAddress).address
        }

    /**
     * Returning null tells OkHttp to give up and deliver the challenge response as is.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges = response.challenges()
        val request = response.request
        val url = request.url
        // A 407 means the proxy, not the origin server, asked for credentials, so the proxy host
        // and port are reported instead.
        val proxyAuthorization = response.code == 407
        val proxy = route?.proxy ?: Proxy.NO_PROXY

        for (challenge in challenges) {
            // Only Basic is handled; other schemes such as Digest are skipped.
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }

            val dnsToUse = route?.address?.dns ?: defaultDns

            val passwordAuthentication: PasswordAuthentication? = if (proxyAuthorization) {
                val socketAddress = proxy.address() as InetSocketAddress

                java.net.Authenticator.requestPasswordAuthentication(
                    socketAddress.hostName,
                    resolveProxyAddress(proxy, url, dnsToUse),
                    socketAddress.port,
                    url.scheme,
                    challenge.realm,
                    challenge.scheme,
                    url.toUrl(),
                    java.net.Authenticator.RequestorType.PROXY,
                )
            } else {
                java.net.Authenticator.requestPasswordAuthentication(
                    url.host,
                    resolveProxyAddress(proxy, url, dnsToUse),
                    url.port,
                    url.scheme,
                    challenge.realm,
                    challenge.scheme,
                    url.toUrl(),
                    java.net.Authenticator.RequestorType.SERVER,
                )
            }

            // When no credentials are supplied for this realm, the next challenge is tried.
            if (passwordAuthentication == null) continue

            val headerName = if (proxyAuthorization) "Proxy-Authorization" else "Authorization"
            // The challenge's charset decides how the user name and password bytes are encoded
            // before Base64.
            val credential = Credentials.basic(
                passwordAuthentication.userName,
                String(passwordAuthentication.password),
                challenge.charset,
            )

            // header replaces any earlier value, so a retry never carries two authorization
            // headers.
            return request.newBuilder()
                .header(headerName, credential)
                .build()
        }

        return null
    }
}
