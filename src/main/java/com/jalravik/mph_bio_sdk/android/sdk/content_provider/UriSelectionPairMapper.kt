package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import app.capture8.TemplateUriResolver
import ralraro.UriType

/**
 * Maps a content URI and its selection to a table name and the selection to use; list URIs keep
 * the selection, single-row URIs get a key from RalraRoProvider.buildKey.
 */
class UriSelectionPairMapper(
    private val uriMatcher: TemplateUriResolver
) : (Uri, String) -> Pair<String, String> {
    /**
     * Any URI the resolver does not match to one of these four types throws
     * IllegalArgumentException.
     */
    override fun invoke(uri: Uri, selection: String): Pair<String, String> = when (uriMatcher.match(uri)) {
        UriType.TEMPLATE_LIST                -> "templates"         to selection
        UriType.TEMPLATE_SINGLE              -> "templates"         to RalraRoProvider.buildKey(uri, selection)
        UriType.USER_LIST                    -> "users"             to selection
        UriType.USER_SINGLE                  -> "users"             to RalraRoProvider.buildKey(uri, selection)
        else -> throw IllegalArgumentException("Unsupported URI: $uri")
    }
}
