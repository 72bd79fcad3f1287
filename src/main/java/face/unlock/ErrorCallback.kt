package face.unlock

import app.wallet.facecapture.ProcessResult

/**
 * Reports a capture failure to the listener and restores the fragment's state.
 */
internal class ErrorCallback(private val fragment: FaceUnlockFragment) : (ProcessResult.Failure) -> Nothing? {
    /**
     * Always returns null; the nullable Nothing type only satisfies the callback signature.
     */
    override fun invoke(error: ProcessResult.Failure): Nothing? {
        // Listener may be null, in which case the error is not reported but state is still
        // restored.
        fragment.listener?.setCallback(UnlockState.Error(error.message))
        fragment.restoreState()
        return null
    }
}
