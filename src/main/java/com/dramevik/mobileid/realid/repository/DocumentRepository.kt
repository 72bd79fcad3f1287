package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.MutableDocument
import com.dramevik.mobileid.realid.database.RealIdDatabase
import app.log3.LoggerFactory

/**
 * Repository for storing RealID documents. Based on [RealIdDatabase].
 *
 * @property database RealID database.
 */
class DocumentRepository(val database: RealIdDatabase) {

    private val log by LoggerFactory.provider()

    /**
     * Amount of documents.
     *
     * @return The total amount of stored documents.
     */
    fun countDocuments(): Int {
        log.debug("count")
        // The count comes from a single aggregate query, so no documents are loaded.
        return database.execute { it.count(Document::class) }.get().value()
    }

    /**
     * Amount of documents by flow name.
     *
     * @param flowName The flow name.
     * @return The amount of stored documents with the given flow name
     */
    fun countDocumentsByFlow(flowName: String): Int {
        log.debug("countByFlow")
        // Counts only exact flow name matches.
        return database.query { it.count(Document::class).where(Document::flowName eq flowName) }.get().value()
    }

    /**
     * Find a document by name.
     *
     * @param flowName     The flow name.
     * @param documentName The document name.
     * @return A document with the given name. Or null, if such document was not found.
     */
    fun findDocumentByName(flowName: String, documentName: String): Document? {
        log.debug("findByName")
        // If several documents share the name, whichever the query returns first is used.
        return database.query(DocumentNameQuery(flowName, documentName)).get().firstOrNull()
    }

    /**
     * Find a document by name and number.
     *
     * @param flowName       The flow name.
     * @param documentName   The document name.
     * @param documentNumber The document number.
     * @return A document with the given name and number. Or null, if such document was not found.
     */
    fun findDocumentByNumber(
        flowName: String,
        documentName: String,
        documentNumber: Int
    ): Document? {
        log.debug("findByNumber")
        // Null here is what makes saveDocument insert instead of update.
        return database.query(DocumentLookupQuery(flowName, documentName, documentNumber)).get().firstOrNull()
    }

    /**
     * Get all documents.
     *
     * @return The list of all of the documents.
     */
    fun getDocuments(): List<Document> {
        log.debug("getAll")
        return database.query { it.select(Document::class) }.get().toList()
    }

    /**
     * Get documents by flow name.
     *
     * @param flowName The flow name.
     * @return The list of documents with the given flow name.
     */
    fun getDocumentsByFlow(flowName: String): List<Document> {
        log.debug("getByFlow")
        // Returns an empty list when no document has this flow name.
        return database.query { it.select(Document::class).where(Document::flowName eq flowName) }.get().toList()
    }

    /**
     * Find first document with the given name.
     *
     * @param flowName     The flow name.
     * @param documentName The document name.
     * @return First document (with highest number) with the given name. Or null, if there are no such documents.
     */
    fun findFirstDocumentByName(flowName: String, documentName: String): Document? {
        log.debug("findFirstByName")
        // Unlike findDocumentByName, this relies on the query ordering to return the highest
        // number first; an empty result gives null.
        return database.execute(HighestNumberDocumentQuery(flowName, documentName)).get().toList().firstOrNull()
    }

    /**
     * Delete the document.
     *
     * @param document The document to delete.
     */
    fun deleteDocument(document: Document) {
        log.debug("delete $document")
        // Runs as one database operation.
        database.execute(DocumentDeleter(document))
    }

    /**
     * Save the document to the database. If the document is already exists it will be updated, else - inserted.
     *
     * @param document The document to save.
     * @return The saved document.
     */
    fun saveDocument(document: Document): Document {
        log.debug("save ${document.id}")
        // A document counts as already stored when flow name, document name and number all match;
        // the id is not used for this lookup.
        findDocumentByNumber(document.flowName, document.documentName, document.documentNumber)?.let { persisted ->
            return updateDocument(persisted as MutableDocument, document)
        } ?: return insertDocument(document)
    }

    fun insertDocument(document: Document): Document {
        log.debug("insert")
        // The returned document is the one coming back from the database, which may differ from
        // the argument.
        return database.execute(DocumentFetcher(document))
    }

    private fun updateDocument(persisted: MutableDocument, document: Document): Document {
        log.debug("update ${persisted.id} with $document")
        // Returns the persisted entity after copying the new values into it.
        return database.execute(DocumentUpdater(persisted, document))
    }

}
