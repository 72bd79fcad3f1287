package app.auth2

import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @SerializedName("documentNo")
    val documentNo: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String,
    @SerializedName("documentType")
    val documentType: DocumentType2
) {
    companion object {
        /** The document's number, holder's birth date, expiry and type from a credential's document info. */
        fun create(info: credentials.DocumentInfo): DocumentInfo =
            DocumentInfo(info.documentNumber, info.dateOfBirth, info.expiryDate, DocumentType2(info.documentType))
    }
}
