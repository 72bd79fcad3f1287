package activation

/**
 * Encoded (signed) content.
 */
interface SignedContent {
    /**
     * Payload.
     */
    val payload: DocumentTree

    /**
     * Content type.
     */
    val contentType: String

    /**
     * Signature.
     */
    val signature: String
}
