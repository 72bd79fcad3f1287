package privacy2

import app.privacy.PrivacyContext
import app.privacy2.PrivacyAttributesProvider

/**
 * Holds the app wide privacy configuration together with the provider of credential privacy attributes.
 */
class PrivacyScreenConfig(
    val privacyContext: PrivacyContext,
    val attributesProvider: PrivacyAttributesProvider
)
