package sdk.internal

import activation.Exportable
import app.credential2.CredentialContent

/**
 * One media item of a credential (a portrait, a signature, a render asset) as the credential's
 * account exports it: its id, its content read (decrypted) from the store on each export, and its
 * media type as its description.
 */
internal class MediaAttachment(val provider: CredentialContent) : Exportable {

    override val id: String
        get() = provider.getId()

    override suspend fun exportBytes(): ByteArray? = provider.readBytes()

    override fun describe(): String = provider.getMediaType()
}
