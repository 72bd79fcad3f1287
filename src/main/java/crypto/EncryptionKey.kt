package crypto

/** A key that an encrypted payload was encrypted with, in its encoded form. */
class EncryptionKey(val encoded: ByteArray)
