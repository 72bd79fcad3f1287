package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import android.content.Intent
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity

/** The review screen's menu action: opens the document capture tips. */
internal class AcceptedDocumentsAdapter(private val activity: DocumentReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, DocumentCaptureTutorialActivity::class.java))
    }
}
