/*
 * Models one returned document with its doc type, issuer-signed data, optional device-signed data
 * and element errors grouped by namespace, where each group can encode its items as a CBOR map.
 */
package mdoc

import app.namespace.CborBuilderFactory
import app.presentment.CborUtil
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

data class Document(
    val docType: String?,
    val issuerSigned: IssuerSigned,
    val deviceSigned: DeviceSigned?,
    val errors: Collection<ErrorGroup>
) {
    override fun toString(): String =
        "Document(docType=$docType, issuerSigned=$issuerSigned, deviceSigned=$deviceSigned, errors=$errors)"

    data class ErrorItem(
        val elementIdentifier: String,
        val errorCode: Int
    ) {
        // Two items are equal when they name the same element; the error code is not compared.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as ErrorItem
            return elementIdentifier == other.elementIdentifier
        }

        /**
         * Hashes only the identifier to match equals, so hash-based sets keep one item per element
         * whatever its code.
         */
        override fun hashCode(): Int = elementIdentifier.hashCode()
    }

    data class ErrorGroup(
        val namespace: String,
        val errorItems: Collection<ErrorItem>
    ) {
        // Encodes the items as a CBOR map from element identifier to error code.
        fun toCbor(): DataItem {
            val builder = CborBuilderFactory.newMapBuilder()
            errorItems.forEach {
                // Keys become CBOR text strings, and each code is widened to Long and built as a
                // lone integer, e.g. ("age", 1) maps text "age" to 1.
                builder.put(CborUtil.parseTextItem(it.elementIdentifier), CborBuilder().add(it.errorCode.toLong()).build().first())
            }
            // end() closes the map and first() takes it as the single top-level item; the
            // namespace is not part of the output.
            return builder.end().build().first()
        }

        override fun toString(): String = "Errors(namespace=$namespace, errorItems=$errorItems)"
    }
}
