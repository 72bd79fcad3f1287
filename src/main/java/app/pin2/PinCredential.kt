package app.pin2

import crypto.hash.Sha256Hash

/**
 * The stored PIN: its salt and the SHA-256 hash, decoded from [PinCredentials].
 */
class PinCredential(val salt: ByteArray, val hash: Sha256Hash)
