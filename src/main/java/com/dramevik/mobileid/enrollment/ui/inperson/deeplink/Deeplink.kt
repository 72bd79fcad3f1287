/*
 * Sorts an incoming URL into one of three deep link kinds by checking whether its path contains
 * path fragments read from string resources. The companion factory create is the entry point and
 * throws InvalidDeeplinkException when no fragment matches. Only the QR code kind reads anything
 * beyond the URL itself.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import com.dramevik.mobileid.R

import http.urlQueryParam
import java.net.URL
import app.navigation6.ResourcesProvider as ResourceProvider

/**
 * [Deeplink] that points to in-person enrollment invocation.
 */
sealed class Deeplink(val url: URL) {
    override fun toString(): String = url.toString()

    class UrlDeeplink(inputUrl: URL) : Deeplink(inputUrl)

    class PlainDeeplink(inputUrl: URL) : Deeplink(inputUrl)

    class QrCodeDeeplink(inputUrl: URL) : Deeplink(inputUrl) {
        // Read once when the object is built and nullable, so callers must handle a QR code link
        // without a data parameter.
        val data: String? = inputUrl.urlQueryParam("data")
    }

    companion object {
        fun create(resources: ResourceProvider, url: URL): Deeplink {
            // A null path becomes empty so the checks below run instead of failing.
            val path = url.path ?: ""
            // Checks run in order and use contains, so a path holding both the url and qr_code
            // fragments becomes UrlDeeplink.
            return when {
                path.contains(resources.getString(R.string.path_url)) -> UrlDeeplink(url)
                path.contains(resources.getString(R.string.path_plain)) -> PlainDeeplink(url)
                path.contains(resources.getString(R.string.path_qr_code)) -> QrCodeDeeplink(url)
                else -> throw InvalidDeeplinkException(url)
            }
        }
    }
}
