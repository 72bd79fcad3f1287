package banner

/** How a banner is laid out: one line, or extended with a second action. SINGLE_LINE is BannerItem's default. */
enum class BannerIcon {
    SINGLE_LINE,
    EXTENDED,
}
