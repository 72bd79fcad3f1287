/*
 * Stores phone entries in shared preferences as Gson JSON keyed by model name, so getNfcLocation
 * can later read back the NFC position saved by savePhone.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.PhoneEntity
import com.dramevik.fentavik.nfc.reader.domain.model.PhoneInformationHolder

internal class SharedPreferencesPhoneInformation(
    private val sharedPreferences: SharedPreferences,
    private val converter: Gson = Gson()
) : PhoneInformationHolder {

    override suspend fun getNfcLocation(model: String): PhoneNFCLocation? {
        val jsonObject = sharedPreferences.getString(model, null)
        // Returns null when that model was never saved. Malformed stored JSON makes Gson throw.
        return jsonObject?.let {
            converter.fromJson(it, PhoneEntity::class.java)
                .nfcPosition
        }
    }

    override suspend fun savePhone(phone: PhoneEntity) {
        // Saving the same model again overwrites the earlier entry, and apply writes to disk
        // asynchronously.
        sharedPreferences.edit()
            .putString(phone.model, converter.toJson(phone))
            .apply()
    }
}
