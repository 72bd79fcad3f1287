package credentials

import app.wallet.Credential
import app.wallet.Credential.CredentialState

/** Locked: the credential's state is not ACTIVE (as CredentialsProvider reads its lock reasons). */
suspend fun Credential.isLocked(): Boolean = status() != CredentialState.ACTIVE

/** Locked out: the credential was cancelled. */
suspend fun Credential.isLockedOut(): Boolean = status() == CredentialState.CANCELLED
