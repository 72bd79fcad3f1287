/*
 * Resolves privacy strings by attribute name through the resolver, always with the same second
 * argument.
 */
package privacy

import app.navigation6.AttributeResolver

class PrivacyAttributes(
    val attributeProvider: AttributeResolver
) {

    fun getPrivacyString(attribute: String): String {
        return attributeProvider.getString(attribute, "mid_wl_privacy_iso_")
    }
}
