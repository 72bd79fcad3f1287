/*
 * Shows a face verification fragment over the activity's content and suspends the caller until the
 * fragment's listener reports a score, an error or completion.
 */
package authentication.face

import androidx.fragment.app.FragmentActivity
import app.listener.FaceVerificationFragment
import app.listener.ResultListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FaceVerificationPrompt(
    private val activity: FragmentActivity
) {

    /**
     * onResult returns the score, onError rethrows e here, and onComplete before either cancels
     * the caller with CancellationException; once resumed, a later onComplete does nothing, but a
     * second resume throws IllegalStateException.
     */
    suspend fun awaitVerification(): ScoreWithThreshold =
        suspendCancellableCoroutine { task ->
            val listener: ResultListener = object : ResultListener {
                override fun onComplete() {
                    task.cancel()
                }
                override fun onResult(result: ScoreWithThreshold) = task.resume(result)
                override fun onError(e: Exception) = task.resumeWithException(e)
            }
            // replace swaps out whatever fills android.R.id.content, and the back-stack entry lets
            // Back restore it.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, FaceVerificationFragment(listener))
                .addToBackStack("_face_verification_fragment_")
                .commit()
            // Applies the commit immediately, on the main thread, so the fragment is attached
            // before the coroutine suspends.
            activity.supportFragmentManager.executePendingTransactions()
        }
}
