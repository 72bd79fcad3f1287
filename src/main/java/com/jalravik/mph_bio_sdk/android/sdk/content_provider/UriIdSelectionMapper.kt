/*
 * Resolves a content URI to a table name and a selection string. List URIs keep the caller's
 * selection unchanged. Single-row URIs replace it with an _id match on the URI's last path
 * segment, and unmatched URIs throw IllegalArgumentException.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.database.DatabaseUtils
import android.net.Uri
import app.capture8.TemplateUriResolver
import ralraro.UriType

internal class UriIdSelectionMapper(
    private val uriMatcher: TemplateUriResolver
) : (Uri, String) -> Pair<String, String> {
    override fun invoke(uri: Uri, rawSelection: String): Pair<String, String> = when (uriMatcher.match(uri)) {
        UriType.TEMPLATE_LIST                -> "templates" to rawSelection
        UriType.TEMPLATE_SINGLE              -> "templates" to "_id=${idLiteral(uri)}"
        UriType.USER_LIST                    -> "users" to rawSelection
        UriType.USER_SINGLE                  -> "users" to "_id=${idLiteral(uri)}"
        else -> throw IllegalArgumentException("Unsupported URI: $uri")
    }

    /**
     * sqlEscapeString wraps the segment in single quotes and doubles any quote inside it, so 42
     * becomes '42' and O'x becomes 'O''x', keeping it a literal.
     */
    private fun idLiteral(uri: Uri): String? =
        uri.lastPathSegment?.let { DatabaseUtils.sqlEscapeString(it) }
}
