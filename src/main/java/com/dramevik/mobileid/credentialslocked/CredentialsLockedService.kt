package com.dramevik.mobileid.credentialslocked

import android.content.Intent
import app.credentials.CredentialsProvider
import credentials.CredentialsLockedRepository

/**
 * Keeps the credentials' lockout ([CredentialsLockedRepository.locked], which the screens read before
 * they start) in step with the credentials' lock reasons, and opens the locked and pending screens.
 */
class CredentialsLockedService(
    private val logger: CredentialsLockedLogger,
    private val repository: CredentialsLockedRepository,
    private val credentialsProvider: CredentialsProvider,
) {

    /** A lockout is known (document details): the locked screen opens. */
    suspend fun showCredentialsLocked() {
        repository.locked.set(true)
        open(LOCKED_SCREEN)
    }

    /** The enrollment still waits on the issuer (document details): the pending screen opens. */
    suspend fun showEnrollmentPending() {
        repository.locked.set(true)
        open(PENDING_SCREEN)
    }

    /** The locked screen's retry: the lockout holds while a credential still has a lock reason. */
    suspend fun handleCredentialsLockout() {
        if (refreshLockState()) open(LOCKED_SCREEN)
    }

    /** The app went to the background: the state is read anew, so it holds on return. */
    suspend fun lock() {
        refreshLockState()
    }

    /** The primary credential was cancelled by the issuer. */
    suspend fun onPrimaryStatusCancelled() {
        if (refreshLockState()) open(LOCKED_SCREEN)
    }

    /** A secondary credential was cancelled: the others stay usable, the lockout is read anew. */
    suspend fun onSecondaryStatusCancelled() {
        refreshLockState()
    }

    /** Wallet credentials tell their state by snackbars: no screen stays locked behind them. */
    suspend fun ensureUnlocked() {
        repository.clearLockout()
    }

    /** Whether the credentials are locked out now; the repository is set to that. */
    suspend fun refreshLockState(): Boolean {
        val locked = credentialsProvider.hasLockReasons()
        if (locked) repository.locked.set(true) else repository.clearLockout()
        return locked
    }

    private fun open(screen: String) {
        logger.context.startActivity(Intent().setClassName(logger.context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        /** Named, not referenced: both screens are built on classes that take this service in turn. */
        const val LOCKED_SCREEN = "com.dramevik.mobileid.credentialslocked.CredentialsLockedActivity"
        const val PENDING_SCREEN = "com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingActivity"
    }
}
