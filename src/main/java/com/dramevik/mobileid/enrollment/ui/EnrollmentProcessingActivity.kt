package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.R

/**
 * Shown while the SDK processes a started enrollment (enrollment.EnrollmentListener.onStarted); the
 * listener opens the next screen when the enrollment ends.
 */
class EnrollmentProcessingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enrollment_processing_activity)
    }
}
