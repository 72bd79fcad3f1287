/*
 * Extracts one named, UTF-8-decoded query parameter from a URI, URL or query string.
 */
package http

import java.net.URI
import java.net.URL
import java.net.URLDecoder

fun URI.uriQueryParam(name: String): String? = query.queryParam(name)

fun URL.urlQueryParam(name: String): String? = query.queryParam(name)

/**
 * The first matching pair wins; a null query or no match gives null.
 */
fun String?.queryParam(name: String): String? = this?.split("&")
    ?.asSequence()
    ?.map { it.split("=", limit = 2) }
    ?.firstOrNull { it[0] == name }
    ?.let { URLDecoder.decode(it[1], Charsets.UTF_8.name()) }
