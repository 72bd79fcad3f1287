/*
 * Sends a back press through the activity's dispatcher, so enabled callbacks get it before the
 * default action.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

internal class BackPressedHandler(
    private val activity: DocumentReviewActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
