package cbor

/**
 * The ISO 18013 session key side: SessionKeyBase agrees the shared secret and derives the session
 * key from it; the shared objects that carry only the session state (SharedState, SigningUtils) have
 * no key of their own.
 */
interface SessionKeyProvider {
    fun getSharedSecret(): ByteArray? = null

    fun calculateDerivedKey(sharedSecret: ByteArray?): ByteArray? = null

    /** The session key: the secret agreed with the peer's key, already expanded under this key's label. */
    fun generate(): ByteArray? = getSharedSecret()
}
