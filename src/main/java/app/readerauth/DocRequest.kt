package app.readerauth

import co.nstant.`in`.cbor.model.DataItem

/**
 * One document request of an ISO 18013-5 device request: the requested items and the reader's
 * signature over them (readerAuth).
 */
class DocRequest(
    val itemsRequest: ItemsRequest,
    val readerAuth: ReaderAuthSign,
) {
    /** The requested document type, its namespaces with their elements, and the encoded request as received. */
    class ItemsRequest(
        val docType: String?,
        val nameSpaces: List<Namespace>,
        val requestInfo: RequestInfo?,
        val itemsRequestByteString: ByteArray?,
    ) {
        /** Every requested element, namespace after namespace. */
        val dataElements: List<DataElement>
            get() = nameSpaces.flatMap { it.dataElements }
    }

    /** The optional requestInfo map of a request, by its text keys. */
    class RequestInfo(val infoEntries: Map<String, DataItem>)

    companion object {
        /** The ISO 18013-5 mDL's document type (and its namespace). */
        const val isoNamespace = "org.iso.18013.5.1.mDL"
    }
}
