package app.url

import java.net.URL

/**
 * Strips the path, query and fragment from the full URL and appends a slash.
 */
fun baseUrl(url: URL): String {
    val urlStr = url.toString()
    val path = url.path
    return URL(url, "/").toString()
}
