/*
 * Passes each key straight to the provider's lookup and returns its result unchanged.
 */
package app.privacy2

class PrivacyAttributesResolver(
    private val privacyAttributesProvider: PrivacyAttributesProvider
) {
    fun resolve(key: String): PrivacyAttribute {
        return privacyAttributesProvider.lookup(key)
    }
}
