package app.url

import java.net.URL

/**
 * Strips the path from the full URL and appends a slash, so query and fragment stay.
 */
fun baseUrl(url: URL): String {
    val urlStr = url.toString()
    val path = url.path
    return urlStr.removeSuffix(path) + "/"
}
