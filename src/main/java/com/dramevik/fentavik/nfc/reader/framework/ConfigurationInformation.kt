/*
 * Exposes a mock-phone-data flag read from shared preferences.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.content.SharedPreferences

class ConfigurationInformation(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The flag is re-read on each access and is false when the key was never stored.
     */
    val isPhoneDataMocked: Boolean
        get() = sharedPreferences.getBoolean(PHONE_DATA_MOCK, false)

    companion object {
        const val PHONE_DATA_MOCK = "PHONE_DATA_MOCK"
    }
}
