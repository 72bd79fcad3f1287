/*
 * Represents a frame size as width and height, with fixed 1920x1080 and 3840x2160 values whose
 * portrait forms come from swapping the two dimensions.
 */
package com.dramevik.capture.document.analytics.event

data class Resolution(
    val width: Int,
    val height: Int
) {
    // True for 4K in either orientation
    val isUhd: Boolean get() = this == UHD_LANDSCAPE || this == UHD_LANDSCAPE.toPortrait()

    /**
     * Swaps the two sides, so 1920x1080 becomes 1080x1920; calling it twice gives an equal value.
     */
    fun toPortrait(): Resolution = Resolution(height, width)

    companion object {
        val FHD_LANDSCAPE = Resolution(1920, 1080)
        val UHD_LANDSCAPE = Resolution(3840, 2160)
        val UNKNOWN = Resolution(0, 0)

        fun fhd(isLandscape: Boolean): Resolution =
            if (isLandscape) FHD_LANDSCAPE else FHD_LANDSCAPE.toPortrait()

        fun uhd(isLandscape: Boolean): Resolution =
            if (isLandscape) UHD_LANDSCAPE else UHD_LANDSCAPE.toPortrait()
    }
}
