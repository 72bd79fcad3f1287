package com.dramevik.mobileid.enrollment.base.registration.ui

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import registration.EndEnrollmentFinishAction

/**
 * The screen that closes the enrollment: EnrollmentEventHandler opens it once the enrollment succeeded, and
 * ActivateEnrollmentActivity's secondary button opens it too. Neither puts an extra or waits for a result.
 * Its button closes the screen (EndEnrollmentFinishAction).
 */
class EndEnrollmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_enrollment)
        val finishAction = EndEnrollmentFinishAction(this)
        findViewById<Button>(R.id.end_enrollment_button).setOnClickListener { finishAction() }
    }
}
