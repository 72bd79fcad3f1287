package registration

import app.credential2.CredentialStore

/**
 * Whether the face capture tutorial shows its skip button: once the tutorial's steps ask for it
 * (configureSkipButton), or when a credential is held already, since that person has been through
 * the enrollment's tutorial before.
 */
class SkipButtonVisibilityController(private val credentialStore: CredentialStore) {
    @Volatile
    private var showSkipButton = false

    suspend fun configureSkipButton(shouldShowSkipButton: Boolean) {
        showSkipButton = shouldShowSkipButton
    }

    suspend fun shouldShow(): Boolean = showSkipButton || credentialStore.getAll().isNotEmpty()
}
