/*
 * Holds one document's issuer-signed presentment data with value semantics. The three getters are
 * aliases over constructor properties. equals and hashCode compare the byte arrays by content
 * rather than by identity, so separate copies of the same bytes are equal and hash alike. toString
 * formats the arrays through ByteArrayFormatter.
 */
package app.presentment

import app.util.ByteArrayFormatter
import mdoc.IssuerSignedItem

class IssuerSignedData(
    val docType: String,
    val issuerSignedItems: List<IssuerSignedItem>,
    val issuerAuth: ByteArray?,
    val msoPayload: ByteArray?,
    val statusCode: Int?
)
{
    /** The presentment's names: the document's error code, its items and its device-signed part. */
    val errorCode: Int? get() = statusCode
    val items: List<IssuerSignedItem> get() = issuerSignedItems
    val deviceSigned: ByteArray? get() = msoPayload

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is IssuerSignedData -> return false
             docType != other.docType -> return false
            issuerSignedItems != other.issuerSignedItems -> return false
            // contentEquals on nullable arrays treats two nulls as equal, and null against
            // non-null as unequal.
            !issuerAuth.contentEquals(other.issuerAuth) -> return false
            !msoPayload.contentEquals(other.msoPayload) -> return false
            else ->return statusCode == other.statusCode
        }

    }

    override fun hashCode(): Int {
        var result = docType.hashCode()
        result = 31 * result + issuerSignedItems.hashCode()
        result = (31 * result) + issuerAuth.contentHashCode()
        result = 31 * result + msoPayload.contentHashCode()
        // A null array's contentHashCode and a null statusCode's hashCode both give 0, so nullable
        // fields never throw here.
        return (31 * result) + statusCode.hashCode()

    }

    override fun toString(): String = buildString {

        append("issuerSignedItems:")
        append(issuerSignedItems)
        append(")")
        append("issuerAuth:")
        append(ByteArrayFormatter.format(issuerAuth))
        append("),")
        append("sendResponse")
        append(" msoPayload:")
        append(ByteArrayFormatter.format(msoPayload))
        append(")")
    }
}
