package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import app.capture8.LocalStoreFactory
import app.capture8.TemplateUriResolver
import app.capture8.TemplatesPathConfig
import ralraro.UriType

/** Maps [uri] to the corresponding table name pair. @throws IllegalArgumentException for unknown URIs */
class UriTableNamePairMapper(
    private val uriMatcher: TemplateUriResolver,
    private val templateSource: TemplatesPathConfig,
    private val userSource: LocalStoreFactory
) : (Uri) -> Pair<String, Uri> {
    /**
     * Only list URIs are accepted here; single-row URIs throw like unknown ones.
     */
    override fun invoke(uri: Uri): Pair<String, Uri> = when (uriMatcher.match(uri)) {
        // The second value is the content URI of the matching source.
        UriType.TEMPLATE_LIST                -> "templates" to templateSource.paths.contentUri
        UriType.USER_LIST                    -> "users"     to userSource.paths.contentUri
        else -> throw IllegalArgumentException("Unsupported URI: $uri")
    }
}
