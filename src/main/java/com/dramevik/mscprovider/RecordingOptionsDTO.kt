/*
 * Holds video recording settings read by Gson through the annotated keys. Equality, hashing and
 * text form cover bitrate, frame rate and resolution. Resolution is lateinit and must be set
 * before those methods run.
 */
package com.dramevik.mscprovider

class RecordingOptionsDTO {

    @com.google.gson.annotations.SerializedName("bitsPerSecond")
    var bitsPerSecond: Int = 0

    @com.google.gson.annotations.SerializedName("fps")
    var fps: Int = 0

    @com.google.gson.annotations.SerializedName("resolution")
    lateinit var resolution: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordingOptionsDTO) return false

        if (bitsPerSecond != other.bitsPerSecond) return false
        if (fps != other.fps) return false
        if (resolution != other.resolution) return false

        return true
    }

    override fun hashCode(): Int {
        // For bitsPerSecond 1 and fps 2, this reaches 31*1+2 = 33 before the resolution hash is
        // added as 31*33 plus that hash.
        var result = bitsPerSecond
        result = 31 * result + fps
        result = 31 * result + resolution.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecordingOptions(bitsPerSecond=$bitsPerSecond, fps=$fps, resolution=$resolution)"
    }

}
