/*
 * Single-method callback delivering the list of loaded wallet credentials; usable as a lambda.
 */
package app.credential

import app.wallet.Credential

fun interface CredentialsLoadedListener: CallbackBase {
    fun onCredentialsLoaded(credentials: List<Credential>)
}
