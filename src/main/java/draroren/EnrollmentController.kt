package draroren

import android.app.Activity

/**
 * The host activity is handed in through onActivityReady; onComplete signals that enrollment is
 * finished.
 */
interface EnrollmentController {
    fun onActivityReady(activity: Activity)
    fun onComplete()

    /** Starts the failed capture over (the MRZ failed-capture screen's restart button). */
    fun retry()
}
