/*
 * Holds raw image bytes with their row stride, width, height, color format, resolution and
 * optional metadata, and gives the class value semantics. Equality compares the byte contents
 * rather than array identity, and hashCode mixes the same seven fields, so images that are equal
 * also hash equally.
 */
package com.dramevik.facecapturesdk

import imaging.ImageFormat

class Image(
    val data: ByteArray,
    val stride: Int,
    val width: Int,
    val height: Int,
    val colorSpace: ImageFormat,
    val resolution: Float,
    val metadata: com.dramevik.facecapturesdk.DataPayload?
) {

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            // An exact class match is required, so an instance of a subclass never equals a plain
            // Image.
            javaClass != other?.javaClass -> false
            else -> {
                other as Image
                // contentEquals compares the bytes one by one; == on two ByteArrays would only
                // compare references.
                data.contentEquals(other.data) &&
                    stride == other.stride &&
                    width == other.width &&
                    height == other.height &&
                    colorSpace == other.colorSpace &&
                    resolution == other.resolution &&
                    metadata == other.metadata
            }
        }
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + stride
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + colorSpace.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints every byte, so the string grows with the image size.
        return "Image(data=${data.contentToString()}, " +
            "stride=$stride, " +
            "width=$width, " +
            "height=$height, " +
            "colorSpace=$colorSpace, " +
            "resolution=$resolution, " +
            "metadata=$metadata)"
    }
}
