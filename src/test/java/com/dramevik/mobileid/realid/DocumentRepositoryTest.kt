package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.database.toMetadataMap
import com.dramevik.mobileid.realid.repository.DocumentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import testing.realIdStore

/** The Real ID documents as the realid module's factories build their store: saved, found, replaced, removed. */
@RunWith(RobolectricTestRunner::class)
class DocumentRepositoryTest {

    private val koin: KoinApplication = koinApplication {
        modules(realIdStore())
    }
    private val repository: DocumentRepository = koin.koin.get()

    @After
    fun close() {
        koin.koin.get<RealIdDatabase>().close()
        koin.close()
    }

    private fun document(number: Int, data: Map<String, String>, files: List<String> = emptyList()) =
        Document.create("RealID", "passport", "PASSPORT", number, true, data, files)

    @Test
    fun aSavedDocumentIsFoundWithItsValuesAndFilesThenRemoved() {
        repository.saveDocument(document(1, mapOf("surname" to "Doe"), listOf("scan-1")))

        val found = repository.findDocumentByNumber("RealID", "passport", 1)!!
        assertEquals(mapOf("surname" to "Doe"), found.metadata.toMetadataMap())
        assertEquals(listOf("scan-1"), found.files.map { it.path })
        assertEquals(1, repository.countDocumentsByFlow("RealID"))

        repository.deleteDocument(found)
        assertNull(repository.findDocumentByName("RealID", "passport"))
        assertEquals(0, repository.countDocuments())
    }

    @Test
    fun savingTheSameNumberAgainReplacesItsValuesAndTheHighestNumberComesFirst() {
        repository.saveDocument(document(1, mapOf("surname" to "Doe")))
        repository.saveDocument(document(1, mapOf("surname" to "Roe")))
        repository.saveDocument(document(2, mapOf("surname" to "Poe")))

        assertEquals(2, repository.countDocuments())
        assertEquals(mapOf("surname" to "Roe"), repository.findDocumentByNumber("RealID", "passport", 1)!!.metadata.toMetadataMap())
        assertEquals(2, repository.findFirstDocumentByName("RealID", "passport")!!.documentNumber)
    }

    @Test
    fun savingADocumentLoadedFromTheStoreKeepsItsValuesAndFiles() {
        repository.saveDocument(document(1, mapOf("surname" to "Doe"), listOf("scan-1")))

        repository.saveDocument(repository.findDocumentByNumber("RealID", "passport", 1)!!)

        val found = repository.findDocumentByNumber("RealID", "passport", 1)!!
        assertEquals(mapOf("surname" to "Doe"), found.metadata.toMetadataMap())
        assertEquals(listOf("scan-1"), found.files.map { it.path })
    }
}
