/*
 * Runs document operations on the IO dispatcher, drawing on a document repository, the file cache
 * of a scan store and the cache of an application status store. A few methods do their work
 * inline, and deleting reads remove each document's cached files before returning it. Most methods
 * pass an object built from this service, plus their arguments, as the block that withContext runs
 * on IO. The service's result is whatever that object yields. Scan events go out through one
 * shared flow that callers filter by event type.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.ui.requirements.DocumentScanStatus
import app.realid.scan.RealIdScanStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

/**
 * The three collaborators are public, so the objects handed to withContext can reach them through
 * the service they receive.
 */
class DocumentDataService(
    val repository: DocumentRepository,
    val store: RealIdScanStore,
    val applicationStatus: MelsaTixStore
) {

    /**
     * Removes the "real_id_status" entry first, then calls countDocuments, then empties the whole
     * scan store cache, all in one IO block.
     */
    suspend fun clear() {
        withContext(Dispatchers.IO) {
            applicationStatus.cache.remove("real_id_status")
            repository.countDocuments()
            store.cache.removeAll()
        }
    }

    suspend fun clearDatabase() {
        withContext(Dispatchers.IO, ClearScannedContinuation(this))
    }

    // Drops the stored files of the matching document and returns it, or null when there is none
    suspend fun loadDocument(documentInformation: DocumentInformation) = withContext(Dispatchers.IO) {
        // When no document matches the flow, name and number, the call yields null. The also block
        // is then skipped and the cache is left untouched.
        repository.findDocumentByNumber(
            documentInformation.flowName,
            documentInformation.documentName,
            documentInformation.documentNumber
        )?.also { document ->
            document.files.forEach { store.cache.remove(it.path) }
        }
    }

    /**
     * The surveyKey is used as the flow name, so this call also deletes that flow's documents.
     */
    suspend fun getDocuments(documentInformation: DocumentInformation) =
        getDocumentsByFlow(documentInformation.surveyKey)

    // Drops the stored files and the records of every document in the flow, returning those documents
    suspend fun getDocumentsByFlow(flowName: String) = withContext(Dispatchers.IO) {
        // The returned list is the one read before any deletion. Each document's cached files are
        // dropped before its record, and an empty flow changes nothing.
        repository.getDocumentsByFlow(flowName).also { documents ->
            documents.forEach { document ->
                document.files.forEach { store.cache.remove(it.path) }
                repository.deleteDocument(document)
            }
        }
    }

    /**
     * The block here is an object holding this service, and the method returns what that object
     * yields.
     */
    suspend fun getAllDocuments() = withContext(Dispatchers.IO, ClearNotFinishedContinuation(this))

    suspend fun getStatuses() = withContext(Dispatchers.IO, GetAllScannedDocumentsContinuation(this))

    suspend fun getStatus(documentInformation: DocumentInformation) =
        withContext(Dispatchers.IO, GetDocumentContinuation(this, documentInformation))

    suspend fun getFlowName(flowName: String) =
        withContext(Dispatchers.IO, GetDocumentNameFromFlowContinuation(this, flowName))

    suspend fun getDocumentCounts(flowName: String) =
        withContext(Dispatchers.IO, DocumentNamesCoroutine(this, flowName))

    suspend fun getDocument(documentInformation: DocumentInformation) =
        withContext(Dispatchers.IO, RemoveDocumentCoroutine(this, documentInformation))

    /**
     * The Int return type requires the block built here to yield an Int.
     */
    suspend fun getPageCount(documentInformation: DocumentInformation): Int =
        withContext(Dispatchers.IO, LastDocumentNumberCoroutine(this, documentInformation))

    suspend fun updateScanStatus(
        documentInformation: DocumentInformation, metadata : Map<String, String>,
        isDocumentScanningComplete: Boolean
    ) {
        // The object takes the document, the completion flag, the metadata and then the service,
        // in an order unlike the parameters.
        withContext(
            Dispatchers.IO,
            SaveDocumentCoroutine(documentInformation, isDocumentScanningComplete, metadata, this)
        )
    }

    suspend fun getRequirements(
        flowName: String,
    ): DocumentScanStatus = withContext(Dispatchers.IO, ScanningStatusCoroutine(this, flowName))

    suspend fun isApplicationComplete(): Boolean = withContext(Dispatchers.IO, PackageCompletedCoroutine(this))

    suspend fun hasDocument(flowName: String, documentName: String) =
        withContext(Dispatchers.IO, IsDocumentScannedCoroutine(this, flowName, documentName))

    suspend fun isDocumentStored(documentInformation: DocumentInformation) =
        withContext(Dispatchers.IO, DocumentScannedCoroutine(this, documentInformation))

    /** The scan events of the documents; no scanner of this tree posts one yet. */
    private val documentEvents = MutableSharedFlow<DocumentEvent>()

    /** The scan events of the given types, as they come. */
    fun observeForEvents(types: List<DocumentEventType>): Flow<DocumentEvent> =
        documentEvents.filter { it.eventType in types }

    /**
     * Nothing is returned, and the file name and bytes go unchanged to the object that runs on IO.
     */
    suspend fun saveFile(fileName: String, data: ByteArray) {
        withContext(Dispatchers.IO, SetPhotoCoroutine(this, fileName, data))
    }
}
