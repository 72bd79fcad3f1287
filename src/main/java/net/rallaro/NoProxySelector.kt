package net.rallaro

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

/**
 * A [ProxySelector] that does not use a proxy for any URI.
 */
object NoProxySelector : ProxySelector() {

    /**
     * Always returns a list with a single [Proxy.NO_PROXY].
     */
    override fun select(uri: URI?): List<Proxy> {
        // Null is rejected with IllegalArgumentException; any non-null URI gets the same direct
        // connection.
        require(uri != null) { "uri must not be null" }
        return Collections.singletonList(Proxy.NO_PROXY)
    }

    /**
     * No action is taken since there will not be a proxy failure in this selector.
     */
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        // no op
    }
}
