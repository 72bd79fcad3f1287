/*
 * Groups six URLs as one immutable value; each may be null, so callers must check before use.
 */
package app.capture3

import java.net.URL

data class Urls(
    val about: URL?,
    val faq: URL?,
    val help: URL?,
    val privacyPolicy: URL?,
    val termsAndConditions: URL?,
    val accessibilityDisclosure: URL?
)
