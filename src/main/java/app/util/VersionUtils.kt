package app.util

import app.credential.Attribute

/** Finds the version attribute among a credential's changed attributes. */
object VersionUtils {
    private const val VERSION_KEY = "version"

    /** The version attribute of the change, null when the change carries none. */
    fun findVersion(attributes: List<Attribute>): Attribute? =
        attributes.firstOrNull { it.key == VERSION_KEY }

    fun lookup(attributes: List<Attribute>): Attribute? = findVersion(attributes)
}
