/*
 * Decides when to show an app-rating prompt by counting app launches in a key-value store, with
 * the count tied to an app version. Both entry points stop when the config source says rating is
 * off, reset the stored state if the version changed, add one to the launch count and then ask
 * isRatingDue. The suspend variant returns that decision to its caller. The legacy variant runs on
 * a global IO coroutine and shows the AppRatingQueryDialogBuilder dialog on the main thread.
 */
package app.dialog2

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.KeyValueStore
import settings.Settings.Api as ConfigSource

class AppRatingHelper(val cache: KeyValueStore, val environment: ConfigSource) {

    /**
     * The count is incremented before the check, so isRatingDue sees this launch: after a version
     * reset, the first launch stores 1 and the second stores 2, which is due.
     */
    suspend fun checkToLaunch(): Boolean {
        delay(3000L)
        if (!environment.isAppRatingEnabled()) {
            return false
        }
        checkAppVersion()
        setLaunchCount(getLaunchCount() + 1)
        getLaunchCount()
        return isRatingDue()
    }

    fun legacyCheckToLaunch(activity: Activity) {
        if (!this.environment.isAppRatingEnabled()) return
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000L)
            // A finishing activity skips the whole update, so its launch is not counted and no
            // dialog is shown for it.
            if (!activity.isFinishing) {
                checkAppVersion()
                setLaunchCount(getLaunchCount() + 1)
                getLaunchCount()
                if (isRatingDue()) {
                    // The dialog is built and shown on the main thread, so the work switches out
                    // of the IO dispatcher first.
                    withContext(Dispatchers.Main) {
                        AppRatingQueryDialogBuilder(activity).create().show()
                    }
                }
            }
        }
    }

    fun getLaunchCount(): Int {
        // A missing key counts as zero launches.
        return cache.get("APP_RATING_LAUNCH_COUNT")?.toInt() ?: return 0
    }

    // Resets the rating state whenever the stored app version differs from the current one.
    fun checkAppVersion() {
        val storedVersion = cache.get("APP_RATING_VERSION")
        // A missing stored version counts as a mismatch, so the first run also clears the disabled
        // flag and the counter.
        if ("4.15.2" != (storedVersion ?: "")) {
            setDisabled(false)
            setLaunchCount(0)
            cache.put("APP_RATING_VERSION", "")
            cache.put("APP_RATING_VERSION", "4.15.2")
        }
    }

    fun setDisabled(disabled: Boolean) {
        cache.put("APP_RATING_DISABLED", disabled.toString())
    }

    fun setLaunchCount(launchCount: Int) {
        cache.put("APP_RATING_LAUNCH_COUNT", Integer.toString(launchCount))
    }

    /**
     * The prompt is due only if the disabled flag is absent or false and the count is 2 or 2 plus
     * a multiple of 30: counts 2, 32 and 62 are due, while 3 and 31 are not. The literals match
     * MIN_LAUNCH_COUNT and LAUNCH_INTERVAL.
     */
    fun isRatingDue(): Boolean {
        if (!this.environment.isAppRatingEnabled()) {
            return false
        }
        val disabledValue =
            this.cache.get("APP_RATING_DISABLED")
        return if ((disabledValue == null ||
                    !java.lang.Boolean.parseBoolean(
                        disabledValue
                    )) && this.getLaunchCount() >= 2
        ) {
            if (this.getLaunchCount() == 2) {
                return true
            }
            if ((this.getLaunchCount() - 2) % 30 == 0) {
                return true
            }
            false
        } else {
            false
        }
    }

    companion object {
        const val MIN_LAUNCH_COUNT = 2
        const val LAUNCH_INTERVAL = 30
    }
}
