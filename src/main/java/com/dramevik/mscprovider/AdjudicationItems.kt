/*
 * Holds up to three optional adjudication items (front image, back image and video) as a value
 * compared field by field.
 */
package com.dramevik.mscprovider

class AdjudicationItems(
    val frontImage: AdjudicationItem? = null,
    val backImage: AdjudicationItem? = null,
    val video: AdjudicationItem? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdjudicationItems) return false

        if (frontImage != other.frontImage) return false
        if (backImage != other.backImage) return false
        if (video != other.video) return false

        return true
    }

    /**
     * Counts an absent item as 0 and multiplies by 31 before adding each next hash, so all-null
     * instances hash to 0 and equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = frontImage?.hashCode() ?: 0
        result = 31 * result + (backImage?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AdjudicationItems(frontImage=$frontImage, backImage=$backImage, video=$video)"

}
