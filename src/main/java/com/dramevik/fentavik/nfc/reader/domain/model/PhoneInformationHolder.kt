/*
 * Suspend-based lookup of a phone model's NFC location, which can be null, plus saving a phone;
 * dispatchEntry returns null unless an implementation overrides it.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.PhoneEntity

public interface PhoneInformationHolder {
    public suspend fun getNfcLocation(model: String): PhoneNFCLocation?
    public suspend fun savePhone(phone: PhoneEntity)

    public fun dispatchEntry(i: Int, vararg os: Any?): Any? = null
}
