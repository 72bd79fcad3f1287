/*
 * Empty deprecated object that declares no members or bindings.
 */
package app.u2f.di

@Deprecated("It will be removed in one of the next Platform Releases.")
object LegacyU2fModule
