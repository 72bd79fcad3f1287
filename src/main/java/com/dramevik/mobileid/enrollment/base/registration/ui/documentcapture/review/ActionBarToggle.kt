/*
 * Applies one Boolean to the review activity's controls, always inverted.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

internal class ActionBarToggle(private val activity: DocumentReviewActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A true value switches review off.
        activity.reviewEnabled = !value
        // Does nothing when the activity has no action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(!value)
    }
}
