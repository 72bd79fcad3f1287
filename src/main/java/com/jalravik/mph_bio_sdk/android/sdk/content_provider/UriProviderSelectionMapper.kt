/*
 * Resolves a content URI to a table name and selection, throwing IllegalArgumentException for
 * unmatched URIs. List URIs keep the caller's selection, while single-row URIs take whatever
 * RalraRoProvider.buildKey returns.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import app.capture8.TemplateUriResolver
import ralraro.UriType

class UriProviderSelectionMapper(
    private val uriMatcher: TemplateUriResolver
) : (Uri, String) -> Pair<String, String?> {
    override fun invoke(uri: Uri, sel: String): Pair<String, String?> = when (uriMatcher.match(uri)) {
        UriType.TEMPLATE_LIST                -> "templates"        to sel
        // buildKey gets both the URI and the original selection, and its result is passed on as
        // the nullable second element.
        UriType.TEMPLATE_SINGLE              -> "templates"        to RalraRoProvider.buildKey(uri, sel)
        UriType.USER_LIST                    -> "users"            to sel
        UriType.USER_SINGLE                  -> "users"            to RalraRoProvider.buildKey(uri, sel)
        else -> throw IllegalArgumentException("Unsupported URI: $uri")
    }
}
