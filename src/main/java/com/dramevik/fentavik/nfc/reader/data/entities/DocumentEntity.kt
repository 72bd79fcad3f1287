package com.dramevik.fentavik.nfc.reader.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.framework.entities.converters.DocumentConverter

/** DocumentEntity entity class */
@TypeConverters(DocumentConverter::class)
@Entity(tableName = "document")
data class DocumentEntity(
    /** Id of the Document entity */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    /** Type of the Document */
    @ColumnInfo(name = "type") val type: DocumentType,
    /** Country of the document issuer */
    @ColumnInfo(name = "country") val country: String,
    /** Creation date of the Document */
    @ColumnInfo(name = "creation_date") val creationDate: Long,
    /** NFC location of the document */
    @ColumnInfo(name = "nfc") val nfcPosition: DocumentNFCLocation,
    /** Period of validity of the information stored in the database */
    @ColumnInfo(name = "valid_for") val validFor: Int,
    /** Feature to be tested on the document */
    @ColumnInfo(name = "feature") val feature: String?
)
