package app.auth2

import com.google.gson.annotations.SerializedName as c_2

data class DocumentInfo(
    @c_2("documentNo")
    val documentNo: String,
    @c_2("dateOfBirth")
    val dateOfBirth: String,
    @c_2("dateOfExpiry")
    val dateOfExpiry: String,
    @c_2("documentType")
    val documentType: DocumentType2
) {
    companion object {
        /** The document's number, holder's birth date, expiry and type from a credential's document info. */
        fun create(info: credentials.DocumentInfo): DocumentInfo =
            DocumentInfo(info.documentNumber, info.dateOfBirth, info.expiryDate, DocumentType2(info.documentType))
    }
}
