package renderpage

import credentials.DocumentSession

/** The media type under which a credential's render document (its JSON, in parts) is stored. */
private const val RENDER_DOCUMENT_MEDIA = "renderDocument"

/** The render document's stored parts, in order (empty when the credential has none or none exports bytes). */
suspend fun DocumentSession.renderer(): List<ByteArray> =
    lookup(RENDER_DOCUMENT_MEDIA).orEmpty().mapNotNull { it.exportBytes() }

/** The parts joined, in order, into one byte array. */
fun List<ByteArray>.flatten(): ByteArray {
    val joined = ByteArray(sumOf { it.size })
    var offset = 0
    for (part in this) {
        part.copyInto(joined, offset)
        offset += part.size
    }
    return joined
}
