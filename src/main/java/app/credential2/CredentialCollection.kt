package app.credential2

/**
 * The media items of a credential (its secret), looked up by id or by media type.
 */
interface CredentialCollection {

    fun toArray(): Array<CredentialContent>

    /** The item with this id; throws NoSuchElementException when there is none. */
    fun findById(id: String): CredentialContent = toArray().first { it.getId() == id }

    fun findByMediaType(mediaType: String): List<CredentialContent> = toArray().filter { it.getMediaType() == mediaType }
}
