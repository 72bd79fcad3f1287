/*
 * Adds a shortcut that builds Initials from a space-separated string.
 */
package app.ui

fun String.toInitials() = Initials(this)
