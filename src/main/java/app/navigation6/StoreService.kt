package app.navigation6

import android.content.Context

/**
 * AttributeResolver over the app's string resources.
 */
class StoreService(private val context: Context) : AttributeResolver {
    override fun getString(key: String, prefix: String): String {
        val name = (prefix + key).lowercase()
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }
}
