package app.credential2

/**
 * One media item of a credential (a portrait, a signature, a render asset) as its store keeps it:
 * its id and media type, the hash of the stored bytes, and the content itself, decrypted when read.
 */
interface CredentialContent {

    /** The item's content, decrypted. */
    suspend fun readBytes(): ByteArray

    fun getMediaType(): String

    /** The SHA-256 of the bytes as stored. */
    fun getBytes(): ByteArray

    fun getId(): String
}
