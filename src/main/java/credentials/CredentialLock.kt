package credentials

import app.wallet.Credential
import app.wallet.Credential.CredentialState

/** Locked: the credential's state is not ACTIVE (as CredentialsProvider reads its lock reasons). */
suspend fun Credential.isLocked(): Boolean = status() != CredentialState.ACTIVE

/** Locked out: the credential was cancelled. */
suspend fun Credential.isLockedOut(): Boolean = status() == CredentialState.CANCELLED

/** The credentials that may still answer a request: those not past their expiry date. */
suspend fun List<Credential>.filterEligible(): List<Credential> {
    val now = java.util.Date()
    return filter { it.expiry().after(now) }
}

/** The credentials that are not locked (their state is ACTIVE). */
suspend fun List<Credential>.filterActive(): List<Credential> = filter { !it.isLocked() }
