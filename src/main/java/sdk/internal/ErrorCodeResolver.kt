/*
 * Declares an internal singleton object that has no members.
 */
package sdk.internal

internal object ErrorCodeResolver
