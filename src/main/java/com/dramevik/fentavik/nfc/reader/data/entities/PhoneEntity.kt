package com.dramevik.fentavik.nfc.reader.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.framework.entities.converters.PhoneConverter

/**
 * Phone entity class
 *
 * @property id Id of the Phone entity
 * @property manufacturer Phone manufacturer
 * @property model Phone model name
 * @property marketingName Phone marketing name (if not null)
 * @property nfcPosition Position of the NFC antenna into the phone
 */
@TypeConverters(PhoneConverter::class)
@Entity(tableName = "Phone")
data class PhoneEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "manufacturer") val manufacturer: String,
    @ColumnInfo(name = "marketing_name") val marketingName: String?,
    @ColumnInfo(name = "model") val model: String,
    @ColumnInfo(name = "nfc_position") val nfcPosition: PhoneNFCLocation
)
