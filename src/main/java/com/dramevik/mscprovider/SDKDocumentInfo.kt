/*
 * Gson-mapped pair of optional document info items under the JSON keys front and back.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class SDKDocumentInfo(
    @SerializedName("front") val front: SdkDocumentInfoItem? = null,
    @SerializedName("back") val back: SdkDocumentInfoItem? = null
)
