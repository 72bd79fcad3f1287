package com.dortavan.eid.app

import android.app.Activity
import android.content.DialogInterface
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory

/**
 * This class is responsible for Google Play Services availability checking and resolving
 * availability issues when they are present (like outdated versions).
 *
 * @param activity Current application activity to attach the resolution dialog to
 */
class GooglePlayServicesChecker(private val activity: Activity) {
    /**
     * The flag lives in the companion object, so once one checker sees SUCCESS, every later
     * checker in the process returns true without calling the API again.
     */
    companion object {
        private var googleServicesChecked = false
    }

    private val log by LoggerFactory.DEFAULT.logger()

    /**
     * Verifies Google Play Services availability. If a resolvable problem with the services is found,
     * it is displayed to the user, who can either resolve (e.g. upgrade) or skip it when prompted.
     *
     * @return true when Google Play Services are available
     */
    suspend fun check() : Boolean = withContext(Dispatchers.IO) {
        // A failed check never sets the flag, so the prompt can appear again on the next call.
        if (googleServicesChecked) return@withContext true

        val api = GoogleApiAvailability.getInstance()
        val result = api.isGooglePlayServicesAvailable(MobileIdApplication.instance)

        // Only SUCCESS is cached. Any other result shows the error and returns false, even when
        // the user can resolve it in the dialog.
        if (result == ConnectionResult.SUCCESS) {
            googleServicesChecked = true
            return@withContext true
        }

        /* Only present resolvable errors to user as there is nothing the user can do about the other ones anyway */
        withContext(Dispatchers.Main) { showError(api, result) }

        return@withContext false
    }

    /**
     * Prompt user when an error with Google Play Services is detected
     */
    private fun showError(api: GoogleApiAvailability, result: Int) {
        if (api.isUserResolvableError(result)) {
            val cancelListener = DialogInterface.OnCancelListener {
            }

            // The dialog must be built and shown on the main thread, which is why check() switches
            // to Dispatchers.Main before calling here. A null dialog is skipped.
            api.getErrorDialog(activity, result, 9000, cancelListener)?.show()
        } else {
            // Nothing is shown for errors the user cannot resolve
            log
        }
    }
}
