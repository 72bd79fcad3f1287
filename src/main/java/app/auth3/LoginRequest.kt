/*
 * Builds a login request by parsing a JSON token into TokenRequestData, taken either from a QR
 * code body or from a deep link URL. It also declares a handler that takes such a request and
 * returns a page loader. The parse functions return null on any exception or on a token that fails
 * isValid, and they log the failure. The secondary constructors turn that null into
 * LoginRequestParseFailureException. The primary constructor is private, so every Request wraps
 * data that passed the validity check.
 */
package app.auth3

import activation.DeepLink
import activation.QrCode
import com.google.gson.Gson
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.uri.UriTokenParser
import com.dramevik.mobileid.sdk.notifications.LoginRequestParseFailureException
import request.RequestData
import request.TokenRequestData
import sdk.internal.NotificationLoggers
import java.net.URL

interface LoginRequest {

    class Request private constructor(val request: RequestData) {

        companion object {
            private val log by NotificationLoggers.default
            private const val TOKEN_PARAM = "token"

            fun parseToken(tokenContent: String): TokenRequestData? {

                log.debug("Parsing token content")

                return try {

                    // This is a plain substring test, so any content containing "token" anywhere,
                    // even inside a value, is handed to Gson.
                    if (tokenContent.contains(TOKEN_PARAM)) {
                        Gson().fromJson(tokenContent, TokenRequestData::class.java).takeIf { it.isValid() }
                    } else {
                        log.debug("Content has no $TOKEN_PARAM")
                        null
                    }
                } catch (e: Exception) {
                    log.error(e, "Parsing from QR content failed")
                    null
                }
            }

            fun parseUrl(url: URL): TokenRequestData? {
                log.debug("Url host is : ${url.host}")

                return try {
                    // The URL host chooses the parser that extracts the parameter. Failures here
                    // are caught below, and the text that is extracted still goes through
                    // parseToken's checks.
                    val parameter: String = UriTokenParser.qrCode(host = url.host)
                        .readParameter(url = url.toString())

                    parseToken(parameter)

                } catch (e: Exception) {
                    log.error(e, "Parsing from Url with host ${url.host} failed")
                    null
                }
            }
        }

        /**
         * Throws rather than returning, so a QR code whose body does not parse never produces a
         * Request.
         */
        constructor(qrCode: QrCode): this(
            parseToken(qrCode.body)
                ?: throw LoginRequestParseFailureException(qrCode)
        )


        constructor(deepLink: DeepLink): this(
            parseUrl(deepLink.url)
                ?: throw LoginRequestParseFailureException(deepLink)
        )
    }

    /**
     * Logs in with [request] (a QR code's or a deep link's token): answers the loader of the
     * request that the login opens (NotificationsServiceImpl).
     */
    suspend fun handle(request: Request): PageLoader

    interface PageLoader {
        suspend fun load(): PendingRequestsResult.InboxNotification?
    }
}
