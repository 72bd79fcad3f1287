/*
 * Holds the image output settings read by Gson through the annotated keys. Equality, hashing and
 * text form cover format, compressionRate and resolution. Both strings are lateinit, so reading
 * them before they are set throws.
 */
package com.dramevik.mscprovider

class ImageOptions {

    @com.google.gson.annotations.SerializedName("format")
    lateinit var format: String

    /**
     * Stays 0.0f when no value is assigned.
     */
    @com.google.gson.annotations.SerializedName("compressionRate")
    var compressionRate: Float = 0.0f

    @com.google.gson.annotations.SerializedName("resolution")
    lateinit var resolution: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageOptions) return false

        if (format != other.format) return false
        if (compressionRate != other.compressionRate) return false
        if (resolution != other.resolution) return false

        return true
    }

    /**
     * Starts from the format hash and folds in the other two fields with 31, in the same order
     * equals checks them.
     */
    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + compressionRate.hashCode()
        result = 31 * result + resolution.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageOptions(format=$format, compressionRate=$compressionRate, resolution=$resolution)"
    }

}
