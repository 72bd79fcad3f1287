/*
 * Converts between byte arrays and hex text. Each byte becomes two lowercase hex digits, and hex
 * strings in either case parse back into bytes two characters at a time. The parsing functions
 * check length and characters with containsRightHexSymbols, and on bad input they log through
 * AndroidLogger and throw HexParsingException.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

import com.dramevik.fentavik.nfc.reader.framework.AndroidLogger

/**  Helper class for converting byte array to hex string and vice-versa */
private const val hexSet: String = "0123456789ABCDEFabcdef"

const val TAG = "HexConverting"

fun ByteArray.convertToHex(): String {
    val stringBuffer = StringBuffer()
    // Masking drops sign extension: byte -1 gives -1 shr 4 = -1, which and 0x0F makes 15, so it
    // appends "ff".
    this.forEach {
        stringBuffer.append(
            charArrayOf(
                Character.forDigit((it.toInt() shr 4) and 0x0F, 16),
                Character.forDigit(it.toInt() and 0x0F, 16)
            ).concatToString()
        )
    }
    return stringBuffer.toString()
}

fun String.convert(): ByteArray {
    // An odd length is rejected before allocation, and an empty string yields an empty array.
    if (this.length % 2 != 0) {
        AndroidLogger.i(TAG, "Error when converting hex string Invalid hexadecimal value")
        throw HexParsingException("Invalid hexadecimal value")
    }

    val result = ByteArray(this.length / 2)
    for (i in this.indices step 2) {
        val firstIndex = i / 2
        val hexString = this.substring(i, i + 2)
        // Each pair must use only hex characters; "1A" gives (1 shl 4) + 10 = 26.
        if (hexString.length != 2 || !hexString.containsRightHexSymbols()) {
            AndroidLogger.i(TAG, "Error when converting hex string Invalid hexadecimal value")
            throw HexParsingException("Invalid hexadecimal value")
        }

        val firstDigit = Character.digit(hexString[0], 16)
        val secondDigit = Character.digit(hexString[1], 16)
        // Values above 127 wrap, so "ff" gives 255, stored as -1.
        result[firstIndex] = ((firstDigit shl 4) + secondDigit).toByte()
    }
    return result
}

/**
 * An empty string returns true.
 */
fun String.containsRightHexSymbols(): Boolean {
    for (element in this) {
        if (!hexSet.contains(element)) {
            return false
        }
    }
    return true
}

fun Byte.byteToHex(): String {
    return charArrayOf(
        Character.forDigit((this.toInt() shr 4) and 0x0F, 16),
        Character.forDigit(this.toInt() and 0x0F, 16)
    )
    .concatToString()
}

fun String.toByte(): Byte {
    if (this.length != 2 || !this.containsRightHexSymbols()) {
        AndroidLogger.i(TAG, "Error when converting hex string Invalid hexadecimal value")
        throw HexParsingException("Invalid hexadecimal value")
    }

    val firstDigit = Character.digit(this[0], 16)
    val secondDigit = Character.digit(this[1], 16)
    return ((firstDigit shl 4) + secondDigit).toByte()
}
