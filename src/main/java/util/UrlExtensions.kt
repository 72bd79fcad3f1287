package util

import java.net.URL

/**
 * The base part of this URL: its scheme, host and port (when one is given), without path, query or
 * fragment, so that "https://host:8443/api/v2?x=1" gives "https://host:8443".
 */
fun URL.baseUrl(): String = URL(protocol, host, port, "").toString()
