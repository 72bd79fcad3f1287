/*
 * A Room DAO that implements DocumentInformationHolder by inserting document rows and querying
 * them by type and country.
 */
package com.dramevik.fentavik.nfc.reader.framework.entities.dao

import androidx.room.Insert as I_2
import androidx.room.Query
import androidx.room.Dao

import com.dramevik.fentavik.nfc.reader.data.entities.DocumentEntity
import com.dramevik.fentavik.nfc.reader.domain.model.DocumentInformationHolder

@Dao
interface DocumentDAO: DocumentInformationHolder {
    @I_2
    override suspend fun saveDocument(document: DocumentEntity)

    /**
     * Both filters are equality tests, so a null country binds SQL NULL; since country = NULL
     * matches no row, the result is an empty list.
     */
    @Query("SELECT * FROM document WHERE type = :type AND country = :country")
    override suspend fun getDocuments(
        type: String,
        country: String?
    ): List<DocumentEntity>

    override fun dispatchEntry(i: Int, vararg os: Any?): Any?
}
