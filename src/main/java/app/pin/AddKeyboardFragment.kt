/*
 * Stores the repository's pinErrors controller on the fragment, then adds the fragment it creates
 * to the keyboard container, passing any PinException to onFailure.
 */
package app.pin

import androidx.fragment.app.commit
import com.dramevik.mid.unlock.R

internal suspend fun PinAuthenticationFragment.addKeyboardFragment() {
    // The PIN manager's verify controller (ContextAwarePinManager.pinErrors).
    val verifier = credentialRepository.let { credentialRepository ->
        credentialRepository.pinErrors
    }
    this.verifier = verifier

    childFragmentManager.commit {
        try {
            // Only PinException reaches onFailure; a null fragment makes requireNotNull throw
            // IllegalArgumentException instead.
            add(R.id.pinAuthenticationFragmentKeyboardContainer, requireNotNull(verifier.createFragment()))
        } catch (e: PinException) {
            onFailure(e)
        }
    }
}
