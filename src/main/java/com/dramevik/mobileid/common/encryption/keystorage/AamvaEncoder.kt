package com.dramevik.mobileid.common.encryption.keystorage

/**
 * The migration of the U2F (FIDO) keys into the key storage, as the 2.7 data migration
 * (app.cache.Migration270) runs it: whether keys are still to be moved, and the move.
 */
interface AamvaEncoder {
    val needsMigration: Boolean

    fun migrate()
}
