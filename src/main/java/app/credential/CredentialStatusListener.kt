/*
 * Callback delivering each wallet credential mapped to its quota, where a quota may be null.
 */
package app.credential

import activation.Quota
import app.wallet.Credential

fun interface CredentialStatusListener: CallbackBase {
    fun onStatusMap(statusMap: Map<Credential, Quota?>)
}
