/*
 * Holds a width, a height and image bytes; equality, hashing and printing are overridden to use
 * the byte array's contents rather than its reference.
 */
package com.dramevik.capture.face.api.model

data class FaceImage(
    val width: Int,
    val height: Int,
    val image: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceImage) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (!image.contentEquals(other.image)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        // The width, height and image content hashes are combined in that order, each step
        // multiplied by 31.
        result = 31 * result + image.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FaceImage(width=$width, height=$height, image=${image.contentToString()})"
    }
}
