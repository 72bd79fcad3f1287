/*
 * Immutable snapshot of initials, portrait bytes and loading flag, which defaults to true.
 */
package app.documents.listeners

import app.utils.emptyString

class CredentialMediaState (
    val initials: String = String.emptyString(),
    val portrait: List<ByteArray> = listOf(ByteArray(0)),
    val loading: Boolean = true
)
