package app.graphics

/**
 * Color hex codes.
 */
object Colors {
    /**
     * Each value is a hex string, "#RRGGBB" unless an alpha byte leads.
     */
    const val TEAL           = "#189482"
    const val AQUA           = "#38ddb8"
    const val WHITE          = "#FFFFFF"
    const val INDIGO         = "#430099"
    /**
     * "#AARRGGBB": alpha 0x33 is 51/255, about 20% opacity, over the same RGB as INDIGO.
     */
    const val INDIGO_TRANSLUCENT = "#33430099"
    const val BLUE        = "#007dba"
    const val DARK_RED    = "#761919"
    /**
     * Same value as WHITE but a separate constant, so changing one leaves the other as is.
     */
    const val WHITE_BRIGHT = "#FFFFFF"
    const val DARK_PURPLE = "#330370"
    const val SKY_BLUE    = "#46C0FF"
    const val BLUE_ALT    = "#007dba"
    const val ORANGE      = "#E38C3A"
    const val DARK_ORANGE = "#DC7313"
    const val GREEN       = "#00cc00"
    const val DARK_GRAY   = "#4A4A4A"
    const val OFF_WHITE   = "#FAFAFA"
    const val GRAY        = "#656565"
    const val OFF_WHITE_ALT = "#FAFAFA"
    const val BLACK       = "#000000"
    const val GRAY_MID    = "#808080"
    const val NEAR_BLACK  = "#101010"
    const val NAVY        = "#153370"
    const val AMBER       = "#FFA000"
}
