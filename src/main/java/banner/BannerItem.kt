/*
 * Immutable banner description; every field has a default, so BannerItem() means empty texts,
 * no-op actions and single-line layout.
 */
package banner

data class BannerItem(
    val text: String = "",
    val primaryAction: BannerAction = BannerAction.NoOpAction,
    val primaryActionText: String = "",
    val secondaryAction: BannerAction = BannerAction.NoOpAction,
    val secondaryActionText: String = "",
    val type: BannerIcon = BannerIcon.SINGLE_LINE,
)
