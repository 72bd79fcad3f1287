/*
 * Suspend-based access that fetches documents by type and optional country and saves one;
 * dispatchEntry returns null unless an implementation overrides it.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.data.entities.DocumentEntity

public interface DocumentInformationHolder {
    public suspend fun getDocuments(type: String, country: String?): List<DocumentEntity>
    public suspend fun saveDocument(document: DocumentEntity)

    public fun dispatchEntry(i: Int, vararg os: Any?): Any? = null
}
