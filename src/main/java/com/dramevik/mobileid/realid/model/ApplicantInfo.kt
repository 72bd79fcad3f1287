/*
 * Gson-mapped applicant payload that pairs a signed attribute tree with its media files and a
 * device signature string; each field name matches its JSON key.
 */
package com.dramevik.mobileid.realid.model

import activation.SignedContent
import com.google.gson.annotations.SerializedName

data class ApplicantInfo(
    @SerializedName("signedAttributeTree")
    val signedAttributeTree: SignedContent,
    @SerializedName("media")
    val media: Array<MediaFile>,
    @SerializedName("deviceSignature")
    val deviceSignature: String
)
