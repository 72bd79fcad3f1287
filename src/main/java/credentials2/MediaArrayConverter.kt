package credentials2

import app.credential2.CredentialCollection
import attribute.model.Content

/**
 * Converts a [CredentialCollection] into a list of [Content.EncodedContent].
 */
suspend fun CredentialCollection.toMediaItemsLists(): List<Content.EncodedContent> {
    val collection = this

    // Every item is tagged "image/jpeg" whatever its own media type; readBytes runs once per item,
    // in order.
    return collection.toArray().map {
        Content.EncodedContent(it.getId(), it.getMediaType(), "image/jpeg", it.readBytes())
    }
}
