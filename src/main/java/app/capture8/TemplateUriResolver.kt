package app.capture8

import android.content.UriMatcher
import android.net.Uri

class TemplateUriResolver(val authority: String) {
    // Each match code is one less than the value returned by match()
    private val matcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            // Codes are written as value minus one, so "templates" gets code 1 and "users/#" gets
            // code 4.
            addURI(authority, "templates", 2 - 1)
            addURI(authority, "templates/#", 3 - 1)
            addURI(authority, "users", 4 - 1)
            addURI(authority, "users/#", 5 - 1)
        }
    }


    fun match(uri: Uri): Int {
        val match = matcher.match(uri)
        // Falls back to the first value when no path matches
        return (1..5).find { it - 1 == match } ?: 1
    }
}
