package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import ralraro.CredentialDeleter
import app.capture8.TemplateUriResolver
import app.capture8.TemplatesPathConfig
import ralraro.UriType

/** Maps [uri] to the corresponding table name pair. @throws IllegalArgumentException for unknown URIs */
class UriTableNamePairMapper(
    private val uriMatcher: TemplateUriResolver,
    private val templateSource: TemplatesPathConfig,
    private val userSource: CredentialDeleter
) : (Uri) -> Pair<String, String> {
    /**
     * Only list URIs are accepted here; single-row URIs throw like unknown ones.
     */
    override fun invoke(uri: Uri): Pair<String, String> = when (uriMatcher.match(uri)) {
        // The second value is the schema column name of the matching source.
        UriType.TEMPLATE_LIST                -> "templates" to templateSource.schema.columnName
        UriType.USER_LIST                    -> "users"     to userSource.schema.columnName
        else -> throw IllegalArgumentException("Unsupported URI: $uri")
    }
}
