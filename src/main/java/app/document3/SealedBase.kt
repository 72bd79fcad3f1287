/*
 * Sealed root type that EmptyBase extends; it declares no members.
 */
package app.document3

sealed class SealedBase
