package com.dramevik.mobileid.realid.database

import io.requery.Persistable

/**
 * A stored Real ID document, as the requery entity [MutableDocument] maps it: its flow, name, type
 * and number, whether it was scanned, and its extracted key/value metadata and scan files.
 */
interface Document : Persistable {
    val id: Long
    var flowName: String
    var documentName: String
    var documentType: String
    val documentNumber: Int
    var isScanned: Boolean
    val metadata: MutableSet<DocumentMetadata>
    val files: MutableSet<DocumentFile>

    fun uJ(code: Int, vararg args: Any?): Any?

    companion object {
        /**
         * A new, not yet stored document: one metadata record per extracted value and one file record
         * per scan path.
         */
        fun create(
            flowName: String,
            documentName: String,
            documentType: String,
            documentNumber: Int,
            isScanned: Boolean,
            extractedData: Map<String, String>,
            files: List<String> = emptyList()
        ): Document {
            val document = MutableDocument()
            document.flowName = flowName
            document.documentName = documentName
            document.documentType = documentType
            document.isScanned = isScanned
            document.entityProxy.set(MutableDocument.DOCUMENT_NUMBER, documentNumber)
            document.entityProxy.set(MutableDocument.METADATA, extractedData.mapTo(LinkedHashSet<DocumentMetadata>()) { (key, value) ->
                KeyValueRecord().apply {
                    entityProxy.set(KeyValueRecord.keyAttribute, key)
                    entityProxy.set(KeyValueRecord.valueAttribute, value)
                    setDocument(document)
                }
            })
            document.entityProxy.set(MutableDocument.FILES, files.mapTo(LinkedHashSet<DocumentFile>()) { path ->
                FileEntity().apply {
                    entityState.set(FileEntity.PATH, path)
                    setDocument(document)
                }
            })
            return document
        }
    }
}

/** The same document under the names its callers use. */
typealias DocumentEntity = Document
typealias StoredDocument = Document

/** One extracted value of a [Document] (entity: [KeyValueRecord]). */
interface DocumentMetadata : Persistable {
    val id: Long
    val key: String
    val value: String
    val document: Document

    fun uJ(code: Int, vararg args: Any?): Any?
}

/** One scan file of a [Document], by its path in the scan store (entity: [FileEntity]). */
interface DocumentFile : Persistable {
    val id: Long
    val path: String
    val document: Document

    fun uJ(code: Int, vararg args: Any?): Any?
}

/** The metadata records as a key to value map. */
fun Set<DocumentMetadata>.toMetadataMap(): Map<String, String> = associate { it.key to it.value }
