/*
 * Writes back-ID capture state into a navigation Bundle: invoke hands the bundle to dispatch,
 * whose single branch stores the model's retry flag and a fixed next-action string.
 */
package registration

import android.os.Bundle
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import app.loader.RandomSource3

internal class BackIdImageBundleInitializer(
    private val state: CaptureIdBackImageModel
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        dispatch(417336, bundle)
    }

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only a remainder of 5980 reaches the branch; any other remainder leaves the bundle
        // untouched and returns null.
        when (code % (0xebdd660 xor RandomSource3.nextInt3())) {
            5980 -> {
                val bundle = args[0] as Bundle
                bundle.putBoolean("skip_back_review_intent_arg", state.retryable)
                bundle.putString("next_action", "BACK_ID_IMAGE")
                return Unit
            }

            else -> return null
        }
    }
}
