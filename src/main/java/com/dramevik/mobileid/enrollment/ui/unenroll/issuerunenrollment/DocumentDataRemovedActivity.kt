package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.content.Intent
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R

/**
 * Shown once the issuer has removed every credential of the ID (MainFlowIssuerUnenrollmentController,
 * MidSdkStatus.WALLET_CLEARED): the app holds no ID data any more, and its one button starts the app
 * anew from its launcher screen, where a new enrollment begins.
 */
class DocumentDataRemovedActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)
        setErrorTitle(getString(R.string.document_data_removed_title))
        setErrorDescription(getString(R.string.document_data_removed_description))
        buttonsView.addButton(getString(R.string.document_data_removed_button)) { restart() }
    }

    private fun restart() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }
}
