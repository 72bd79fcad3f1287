/*
 * Models a frame's width and height with Full HD and UHD presets, where rotated swaps the axes
 * (1920x1080 becomes 1080x1920) to give the portrait forms the oriented helpers and isUhd rely on.
 */
package app.frame

data class Resolution(val width: Int, val height: Int) {
    companion object {
        val FULL_HD  = Resolution(width = 1920, height = 1080)
        val UHD      = Resolution(width = 3840, height = 2160)
        val ZERO     = Resolution(width = 0,    height = 0)

        inline fun fullHdOriented(isLandscape: Boolean): Resolution =
            if (isLandscape) FULL_HD else FULL_HD.rotated
        inline fun uhdOriented(isLandscape: Boolean): Resolution =
            if (isLandscape) UHD else UHD.rotated
    }

    inline val isUhd: Boolean get() = this == UHD || this == UHD.rotated
    inline val rotated: Resolution get() = Resolution(height, width)
}
