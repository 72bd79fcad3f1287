/*
 * Inline wrapper mapping each credential to its license status.
 */
package app.wallet

import app.credential2.Credential
import app.domain.LicenseStatus

@JvmInline
value class KeyRotationRequired(
    val requirements: Map<Credential, LicenseStatus>
)
