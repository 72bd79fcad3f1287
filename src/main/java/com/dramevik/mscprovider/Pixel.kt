/*
 * Wraps a byte array and compares, hashes and prints it by content, so two Pixels holding separate
 * arrays with the same bytes are equal.
 */
package com.dramevik.mscprovider

class Pixel(
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pixel) return false

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        return "Pixel(data=${data.contentToString()})"
    }
}
