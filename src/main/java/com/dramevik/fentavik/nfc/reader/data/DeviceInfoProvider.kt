package com.dramevik.fentavik.nfc.reader.data

import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.DeviceInfo

/**
 * [DeviceInfoProvider] interface. A general interface to get the current information
 * about the device on which the SDK is running.
 */
interface DeviceInfoProvider {
    /**
     * Method to retrieve the current [DeviceInfo] of the device on which the SDK is running.
     *
     * @return The current [DeviceInfo].
     */
    fun getDeviceInfo(phoneNfcLocation: PhoneNFCLocation?): DeviceInfo
}
