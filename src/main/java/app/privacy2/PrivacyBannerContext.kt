/*
 * Bundles an attribute provider with a banner state, which DocumentAttributesResolver reads
 * together.
 */
package app.privacy2

import banner.BannerState

internal class PrivacyBannerContext(
    val privacyAttributesProvider: PrivacyAttributesProvider,
    val bannerState: BannerState
)
