package credential

import activation.SlotStore

/**
 * The holder images that a credential's rendered page draws, read from the credential's stored
 * media (its account, by media type): the portrait, the applicant's signature and the face
 * animation frames.
 */
class ScreenDescriptor(private val media: SlotStore) {

    /** The portrait (the first stored under its media type); empty when the credential has none. */
    suspend fun loadPortrait(): ByteArray = load(PORTRAIT_MEDIA_TYPE).firstOrNull() ?: ByteArray(0)

    /** Every portrait image stored under the portrait's media type (CredentialMedia shows them all); empty when none. */
    suspend fun loadPortraits(): List<ByteArray> = load(PORTRAIT_MEDIA_TYPE)

    /** The portraits, under the name the engagement screen loads them by. */
    suspend fun load(): List<ByteArray> = loadPortraits()

    /**
     * The full portrait, which replaces the portrait images where present. No file names the media
     * type under which it is stored, so none is read: empty until that name is known.
     */
    suspend fun loadFullPortrait(): Array<ByteArray> = emptyArray()

    /**
     * The applicant's signature. No file names the media type under which it is stored, so none
     * is read: empty until that name is known.
     */
    suspend fun loadApplicantSignature(): ByteArray = ByteArray(0)

    /**
     * The face animation frames. No file names the media type under which they are stored, so
     * none are read: empty until that name is known.
     */
    suspend fun loadFaceFrames(): Array<ByteArray> = emptyArray()

    private suspend fun load(mediaType: String): List<ByteArray> =
        media.lookup(mediaType).orEmpty().mapNotNull { it.exportBytes() }

    private companion object {
        /** The portrait's media type, as migration.LegacyFaceMigration reads it from the stored media. */
        const val PORTRAIT_MEDIA_TYPE = "frontPortrait"
    }
}
