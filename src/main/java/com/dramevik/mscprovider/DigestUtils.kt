package com.dramevik.mscprovider

import java.security.MessageDigest

/**
 * Hashes the whole array in one pass; an empty array still yields a 32-byte digest.
 */
fun sha256(data: ByteArray): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(data)
    return digest.digest()
}

// Formats the given bytes as lowercase hex.
fun sha256Hex(data: ByteArray): String {
    // Each byte becomes two hex digits, so a 32-byte hash gives 64 characters.
    return data.joinToString("", transform = ByteToHexFormatter)
}

// Hex formatter for bytes
private val ByteToHexFormatter: (Byte) -> String = { "%02x".format(it) }
