/*
 * Stores and reads each document's auto-consent choices as JSON text in a key-value store. Writing
 * serialises with the parser's Gson instance, and reading parses back through
 * AttributesSettingsParser.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import storage.KeyValueStore

class AttributesSettingsCache(
    private val cache: KeyValueStore,
    private val converter: AttributesSettingsParser
) {

    fun loadAttributes(documentType: String, jurisdictionId: String): Map<String, Boolean>? {
        // The key joins the prefix, document type and jurisdiction with no separator, e.g. "mDL"
        // and "US" give "attributesSettingsmDLUS"; a missing entry yields null.
        return cache.get("$CACHE_KEY_PREFIX$documentType$jurisdictionId")?.let {
            converter.parseAttributes(it)
        }
    }

    fun saveAttributes(
        documentType: String,
        jurisdictionId: String,
        attributes: Map<String, Boolean>
    ) {
        cache.put(
            "$CACHE_KEY_PREFIX$documentType$jurisdictionId",
            converter.json.gson().toJson(attributes)
        )
    }

    companion object {
        const val CACHE_KEY_PREFIX = "attributesSettings"
    }
}
