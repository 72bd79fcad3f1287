package com.dramevik.mobileid.enrollment.ui

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so every back press is consumed here and never reaches the default
 * handler.
 */
class EnrollmentBackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Disable the back button in the Enrollment view.
    }
}
