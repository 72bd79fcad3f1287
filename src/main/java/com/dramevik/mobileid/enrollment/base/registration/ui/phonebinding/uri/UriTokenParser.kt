package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.uri

import java.net.URI
import java.net.URLDecoder

/**
 * Reads a login link of the given host: its query parameters, as the JSON object that a login QR
 * code holds ({"token": ...}), so that the link and the QR code go through the same parser.
 */
class UriTokenParser private constructor(private val host: String) {

    /** The link's query parameters as a JSON object; a link of another host is refused. */
    fun readParameter(url: String): String {
        val uri = URI.create(url)
        require(uri.host == host) { "Link of another host: ${uri.host}" }
        val parameters = uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore("=")
            decode(name) to decode(pair.substringAfter("=", ""))
        }
        return com.google.gson.Gson().toJson(parameters)
    }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

    companion object {
        /** The parser of the login links (QR code links) of [host]. */
        fun qrCode(host: String): UriTokenParser = UriTokenParser(host)
    }
}
