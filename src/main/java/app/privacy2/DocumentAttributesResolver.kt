/*
 * Resolves a privacy attribute by key through the context's provider. The expiry date row is
 * turned into a text attribute that keeps its label and display value and adds the context's
 * banner state.
 */
package app.privacy2

import app.privacy2.PrivacyAttribute.RowPrivacyAttribute
import app.privacy2.PrivacyAttribute.TextPrivacyAttribute

internal class DocumentAttributesResolver(
    private val documentDetailsAttributesProvider: PrivacyBannerContext
) {
    fun resolve(key: String): PrivacyAttribute {
        val provider = documentDetailsAttributesProvider.privacyAttributesProvider
        return if (key == "expiryDate") {
            // This cast throws ClassCastException if the provider returns any other attribute type
            // for this key.
            val hasAgeWithIcons = provider.lookup("expiryDate") as RowPrivacyAttribute
            TextPrivacyAttribute(
                label = hasAgeWithIcons.label,
                value = hasAgeWithIcons.displayValue,
                bannerState = documentDetailsAttributesProvider.bannerState
            )
        } else {
            provider.lookup(key)
        }
    }
}
