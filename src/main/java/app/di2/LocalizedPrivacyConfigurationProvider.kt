package app.di2

import android.graphics.drawable.Drawable
import app.privacy.di.PrivacyContextCatalog

/** A privacy context as the selection screens show it: its localized text and icon. */
data class LocalizedPrivacyConfig(
    val title: String,
    val description: String,
    val icon: Drawable?,
)

/** Looks up the localized text and icon of a privacy context in the catalog, by context id. */
class LocalizedPrivacyConfigurationProvider(
    private val catalog: PrivacyContextCatalog,
) {
    fun getPrivacyConfig(contextId: String): LocalizedPrivacyConfig {
        // The catalog holds one localized text per context; it names the context on its card.
        val (text, icon) = catalog.findContext(contextId)
        return LocalizedPrivacyConfig(title = text, description = text, icon = icon)
    }
}
