/*
 * Holds one frame's primary score, secondary score and timestamp, which Gson reads from the keys
 * esf_pri, esf_sec and ts. Equality compares only these three fields, while hashCode and toString
 * also add fixed values, so equal instances still hash alike.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

class EsfFrameInfo(
    @SerializedName("esf_pri")
    var primaryScore: Int,
    @SerializedName("esf_sec")
    var secondaryScore: Int,

    @SerializedName("ts")
    var timestamp: Long
) {

    /**
     * Any other type returns false, and all three fields must match for two instances to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsfFrameInfo) return false

        if (primaryScore != other.primaryScore) return false
        if (secondaryScore != other.secondaryScore) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field; for example, scores 1 and 2 give
        // 31*1+2 = 33 before the timestamp is added. Because the fields are var, changing one
        // after the instance is stored in a hash-based collection changes its hash.
        var result = primaryScore
        result = 31 * result + secondaryScore
        result = 31 * result + timestamp.hashCode()
        // The constant fields shown in toString (integrity .. straight, corners, eyes) still take part in the hash
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        // Prints the three stored fields, then fixed zero and null values for the remaining names.
        return "EsfFrameInfo(primaryScore=$primaryScore, secondaryScore=$secondaryScore, timestamp=$timestamp, integrity=0.0, sharpness=0.0, reflect=0.0, lowlight=0.0, occupancy=0.0, dpi=0.0, straight=0.0, corners=null, eyes=null)"
    }
}
