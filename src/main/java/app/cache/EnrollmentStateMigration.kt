package app.cache

import storage.KeyValueStore

/**
 * Migrates the stored enrollment state.
 *
 * The following keys are used:
 * SCIM_ID
 * gluu_enrolled
 * issuance_package_downloaded
 * POST_REGISTRATION_STEP
 */
internal class EnrollmentStateMigration(private val cache: KeyValueStore) {
    /**
     * Enrollment states stored in the cache.
     */
    @Deprecated("Legacy enrollment state keys.")
    object EnrollmentState {
        const val STEP_1_ENROLLED = "issuance_package_downloaded"
        const val STEP_2_ENROLLED = "gluu_enrolled"
    }

    /**
     * Keys and values of the legacy enrollment step.
     * Steps are stored as numbers serialized to [String].
     */
    private companion object {
        const val KEY_SCIM_ID = "SCIM_ID"

        @Deprecated(message = "Legacy enrollment step key.")
        const val KEY_ENROLLMENT_STATE = "POST_REGISTRATION_STEP"

        @Deprecated(message = "Legacy enrollment step value.")
        const val STATE_NOT_ENROLLED = 0

        @Deprecated(message = "Legacy enrollment step value.")
        const val STATE_ENROLLED_SDK = 2
    }

    /**
     * The stored step if present, otherwise derived from the presence of the SCIM ID.
     */
    private val currentState get() = cache.run {
        val defaultState = if (contains(KEY_SCIM_ID)) STATE_ENROLLED_SDK else STATE_NOT_ENROLLED
        get(KEY_ENROLLMENT_STATE)?.toInt() ?: defaultState
    }

    fun clearStep() {
        cache.remove(KEY_ENROLLMENT_STATE)
    }

    fun needsMigration() = cache.contains(KEY_SCIM_ID) && !cache.contains(EnrollmentState.STEP_2_ENROLLED)

    fun migrate() {
        when (currentState) {
            // No previous enrollment. No migration needed.
            0 -> Unit
            // Both steps were completed.
            2 -> cache.run {
                put(EnrollmentState.STEP_1_ENROLLED, true.toString())
                put(EnrollmentState.STEP_2_ENROLLED, true.toString())
            }
            // Only the first step was completed.
            1 -> cache.run {
                put(EnrollmentState.STEP_1_ENROLLED, true.toString())
            }
            else -> Unit
        }
    }
}
