/*
 * Gson-serialized SDK info whose sdkVersion field defaults to a fixed identifier.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

data class SDKInfoDTO(@c_2("sdkVersion") val sdkVersion: String = "com.example.smartskd.document_capture_sdk")
