/*
 * Module-internal value pairing a package name with a component name, with equality and hashing by
 * both fields.
 */
package app.intent

internal data class ResolveInfoComponent(
    val packageName: String,
    val name: String,
)
