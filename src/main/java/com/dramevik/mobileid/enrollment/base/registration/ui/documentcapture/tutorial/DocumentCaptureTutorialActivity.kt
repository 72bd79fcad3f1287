package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * The tutorial shown before the identity document's capture. The capture screens go back to it (cleared to the
 * top, the one instance kept: IntentNavigator.popBackStackTo) when the person asks to see it again; they put no
 * extra and wait for no result.
 */
class DocumentCaptureTutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_capture_tutorial)
    }
}
