package app.capture3

import java.net.URL

/**
 * The document links the app shows; a null link is one the configuration leaves empty.
 */
data class NotificationUrls(
    val licenseURL: URL?,
    val privacyURL: URL?,
    val revocationInfoURL: URL?,
    val termsOfUseURL: URL?,
    val thirdPartyURL: URL?,
    val humanityURL: URL?
)
