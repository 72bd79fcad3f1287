/*
 * Callback taking credential2 credentials mapped to nullable license status; it does not extend
 * CallbackBase.
 */
package app.credential

import app.credential2.Credential
import app.domain.LicenseStatus

fun interface KeyRotationListener {
    fun onKeyRotationRequired(keyRotationRequired: Map<Credential, LicenseStatus?>)
}
