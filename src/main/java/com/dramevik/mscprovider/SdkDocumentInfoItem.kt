/*
 * Gson-mapped holder for a document's optional feature rules, with a fixed toString label.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class SdkDocumentInfoItem(
    @SerializedName("optionalFeatures")
    val optionalFeatures: List<FeatureRule>
) {
    override fun toString(): String = "SDKDocumentInfoItem(optionalFeatures=$optionalFeatures)"
}
