/*
 * Face SDK version and provider, serialized by Gson under the keys version and provider.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class FaceSdk(
    @SerializedName("version")
    val version: String = "4.41.1",
    @SerializedName("provider")
    val provider: String = "MSC"
)
