package settings

import android.content.Context
import config.AppConfiguration
import config.ConfigurationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Keeps the app's configuration as JSON text in the app's preferences and reads it back with the
 * given Json. Nothing stored reads as the empty configuration (no feature switched on).
 */
class SettingsStorage(private val context: Context, private val json: Json) : ConfigurationProvider {

    override fun current(): AppConfiguration {
        val text = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY, null) ?: return AppConfiguration()
        val root = json.parseToJsonElement(text).jsonObject
        return AppConfiguration(
            features = AppConfiguration.Features(
                root.section("features").strings("enabledKeys").toSet()
            ),
            enrollmentMenu = AppConfiguration.EnrollmentMenu(
                root.section("enrollmentMenu").strings("menuKeys")
            ),
            screenPlugins = root.strings("screenPlugins"),
            settingsPlugins = root.strings("settingsPlugins").toSet(),
            menu = AppConfiguration.Menu(root.section("menu").strings("itemKeys")),
        )
    }

    private fun JsonObject?.section(name: String): JsonObject? = this?.get(name)?.jsonObject

    private fun JsonObject?.strings(name: String): List<String> =
        (this?.get(name) as? JsonArray)?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()

    private companion object {
        const val PREFERENCES = "configuration"
        const val KEY = "configuration"
    }
}
