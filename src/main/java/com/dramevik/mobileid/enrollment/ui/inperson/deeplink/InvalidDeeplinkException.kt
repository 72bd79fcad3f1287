package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import java.net.URL

/**
 * An exception thrown when a deep link is detected, but has an invalid format.
 */
internal class InvalidDeeplinkException(deeplink: URL) : RuntimeException("Unable to parse deep link \"$deeplink\"")
