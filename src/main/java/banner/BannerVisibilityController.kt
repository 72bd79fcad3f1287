/*
 * Shows the banner only when landscape is supported and at least one item exists.
 */
package banner

import app.navigation6.OrientationProvider

class BannerVisibilityController(private val orientationProvider: OrientationProvider) {

    fun shouldShowBanner(bannerItems: List<BannerItem>): Boolean {
        return when {
            // Landscape support is checked first, so an empty list is irrelevant then.
            !orientationProvider.isLandscapeSupported() -> false
            else -> bannerItems.isNotEmpty()
        }
    }
}
