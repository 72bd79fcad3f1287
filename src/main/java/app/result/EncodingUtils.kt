/*
 * Extension helpers that convert between raw bytes and Base64 or base32Hex text through the
 * EncodedBytes wrappers.
 */
package app.result

import app.result.EncodedBytes.AltEncoded
import app.result.EncodedBytes.Base64Encoded

fun String.decodeBase64(): ByteArray = Base64Encoded(this).bytes

/**
 * Reads the receiver's bytes as Base64 text and returns the decoded bytes, and it throws if that
 * text is not valid Base64.
 */
fun ByteArray.encodeBase64(): ByteArray = String(this).decodeBase64()

fun String.decodeBase32(): ByteArray = AltEncoded(this).bytes

fun ByteArray.encodeBase32(): ByteArray = String(this).decodeBase32()

fun ByteArray.bytesToString(): String = String(Base64Encoded.encode(this).encoded.encodeToByteArray())

fun String.normalizeString(): String = String(AltEncoded.encode(this.toByteArray()).encoded.encodeToByteArray())

fun ByteArray.bytesToHex(): String = AltEncoded.encode(this).encoded
