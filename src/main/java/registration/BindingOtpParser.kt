/*
 * Extracts a one-time code from text: the first run of non-whitespace starting with "https" is
 * parsed as a URI, and only a link to the configured host with path /binding yields its otp value.
 * Any other link, or any parse failure, yields an empty string.
 */
package registration

import java.net.URI
import java.util.regex.Pattern

public class BindingOtpParser(private val uri: String) {
    private val tokenPattern: Pattern =
        Pattern.compile("https[^\\s]*")

    public fun parseBindingOtp(text: String): String {
        return runCatching {
            val matcher = tokenPattern.matcher(text)
            val uriString = if (matcher.find()) matcher.group() else ""
            val url = URI.create(uriString)
            when {
                url.scheme == "https" && url.host == uri && url.path == "/binding" -> {
                    getQueryParam(url.rawQuery, "otp")
                }

                else -> ""
            }
        }.getOrElse { "" }
    }

    public companion object {
        @JvmStatic
        public fun getQueryParam(query: String?, key: String): String {
            // This takes the first parameter whose name begins with key, so "otp=123&x=1" gives
            // "123".
            return query?.split("&")?.firstOrNull { it.startsWith(key) }?.split("=")?.lastOrNull() ?: ""
        }
    }
}
