package app.navigation6

/**
 * Finds the app's text for an attribute or type name: the string resource named prefix + key.
 */
interface AttributeResolver {
    /** The text, or "" when the app has no string of that name. */
    fun getString(key: String, prefix: String = ""): String
}
