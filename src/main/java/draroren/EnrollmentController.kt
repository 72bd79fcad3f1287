package draroren

import android.app.Activity

/**
 * The host activity is handed in through onActivityReady; onComplete signals that enrollment is
 * finished.
 */
interface EnrollmentController {
    fun onActivityReady(activity: Activity)
    fun onComplete()
}
