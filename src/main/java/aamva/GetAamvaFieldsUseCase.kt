package aamva

import app.presentment2.PresentmentUtils

/**
 * Reads an mDL's data elements for the extended-data screen: [decoder] turns the issuer data (the
 * credential's documents as JSON) into one field per data element, in the parser's order.
 */
class GetAamvaFieldsUseCase(val decoder: Decoder = Decoder()) {

    /** A data element: its ISO [id], the [label] shown for it (the id: the app has no label texts) and its text [value]. */
    data class Field(val id: String, val label: String, val value: String?)

    class Decoder {
        fun decode(bytes: ByteArray): List<Field> =
            PresentmentUtils.parseIssuerData(bytes)
                .flatMap { it.nameSpacesList }
                .flatMap { it.dataElementList }
                .map { Field(it.key, it.key, it.value) }
    }
}
