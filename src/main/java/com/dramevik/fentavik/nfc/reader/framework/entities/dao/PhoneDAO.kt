/*
 * A Room DAO that implements PhoneInformationHolder by inserting phone rows and reading the stored
 * NFC position for a model.
 */
package com.dramevik.fentavik.nfc.reader.framework.entities.dao

import androidx.room.Insert as I_2
import androidx.room.Query
import androidx.room.Dao

import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.PhoneEntity
import com.dramevik.fentavik.nfc.reader.domain.model.PhoneInformationHolder

@Dao
interface PhoneDAO: PhoneInformationHolder {
    @I_2
    override suspend fun savePhone(phone: PhoneEntity)

    /**
     * Only the nfc_position column is read, and the nullable return type lets Room return null
     * when no row has that model.
     */
    @Query("SELECT nfc_position FROM Phone WHERE model = :model")
    override suspend fun getNfcLocation(model: String): PhoneNFCLocation?

    override fun dispatchEntry(i: Int, vararg os: Any?): Any?
}
