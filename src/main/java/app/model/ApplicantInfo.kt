/*
 * Holds an applicant's signed attribute tree, media files and device signature, each read and
 * written by Gson under the JSON key given in @SerializedName.
 */
package app.model

import activation.SignedContent as SignedAttributeTree
import com.dramevik.mobileid.realid.model.MediaFile
import com.google.gson.annotations.SerializedName

data class ApplicantInfo (
    @SerializedName("signedAttributeTree")
    val signedAttributeTree: SignedAttributeTree,
    @SerializedName("media")
    val media: Array<MediaFile>,
    @SerializedName("deviceSignature")
    val deviceSignature: String
)
