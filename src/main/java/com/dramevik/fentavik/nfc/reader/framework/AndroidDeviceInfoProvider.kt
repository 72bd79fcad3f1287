/*
 * Builds a DeviceInfo from the platform Build constants, a fixed OS name and a fixed SDK version
 * literal, and attaches whatever NFC location the caller passes.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.os.Build
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.DeviceInfoProvider
import com.dramevik.fentavik.nfc.reader.data.entities.DeviceInfo

internal class AndroidDeviceInfoProvider : DeviceInfoProvider {

    private val os = "Android"

    override fun getDeviceInfo(phoneNfcLocation: PhoneNFCLocation?): DeviceInfo {
        // The location is passed through unchanged, so a null argument gives a null location.
        return DeviceInfo(
            os = os,
            osVersion = Build.VERSION.RELEASE,
            phoneBrand = Build.BRAND,
            phoneModel = Build.MODEL,
            sdkVersion = "1.2.2",
            phoneNFCLocation = phoneNfcLocation
        )
    }
}
