/*
 * Records a version string and a provider, which defaults to Provider.MSC.
 */
package com.dramevik.capture.document.analytics.event

internal data class DocumentSdk(
    val version: String,
    val provider: Provider = Provider.MSC
)
