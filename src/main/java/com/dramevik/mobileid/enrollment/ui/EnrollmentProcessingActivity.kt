package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.R

/**
 * Shown while the enrollment the SDK has started is processed (enrollment.EnrollmentListener.onStarted);
 * the listener opens the success or error screen when it ends.
 */
class EnrollmentProcessingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enrollment_processing_activity)
        findViewById<TextView>(R.id.titleText).setText(R.string.enrollment_processing_title)
        findViewById<TextView>(R.id.valueText).setText(R.string.enrollment_processing_message)
    }
}
