package banner

enum class BannerIcon {
    /**
     * The only value, and BannerItem's default type.
     */
    SINGLE_LINE,
}
