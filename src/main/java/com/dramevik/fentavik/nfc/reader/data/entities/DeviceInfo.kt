/*
 * Holds the device's OS, version, brand, model and SDK version details.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    val os: String,
    val osVersion: String,
    val phoneBrand: String,
    val phoneModel: String,
    val sdkVersion: String,
    @SerializedName("nfcAntennaPosition")
    val phoneNFCLocation: PhoneNFCLocation?
)
