package app.pin

import androidx.fragment.app.commit
import com.dramevik.mid.unlock.R
import h9.n

internal suspend fun PinAuthenticationFragment.addKeyboardFragment() {
    val verifier = logger.value.let { credentialRepository ->
        (credentialRepository as n).e()
    }
    // Stored before the commit so the field is set even if creating the keyboard fragment throws
    // below.
    this.verifier = verifier

    childFragmentManager.commit {
        // A PinException from createFragment goes to onFailure, so the transaction runs without
        // adding a keyboard.
        try {
            b(R.id.pinAuthenticationFragmentKeyboardContainer, verifier.createFragment())
        } catch (e: PinException) {
            onFailure(e)
        }
    }
}
