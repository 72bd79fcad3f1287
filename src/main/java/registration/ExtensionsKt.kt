/*
 * Keeps the activity's loader view visible on the main thread while a suspending action runs, then
 * returns its result.
 */
package registration

import android.view.View
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> EnrollmentBaseActivity.withLoaderAsync(action: suspend () -> T): T {
    try {
        withContext(Dispatchers.Main) {
            loaderView.visibility = View.VISIBLE
        }
        return action()
    } finally {
        // This runs in finally, so the loader is hidden even when the action throws or is
        // cancelled.
        withContext(Dispatchers.Main) {
            loaderView.visibility = View.GONE
        }
    }
}
