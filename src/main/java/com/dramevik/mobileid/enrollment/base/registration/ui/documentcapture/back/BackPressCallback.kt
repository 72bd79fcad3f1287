package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import androidx.activity.OnBackPressedCallback

class BackPressCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Back presses are consumed and ignored.
    }
}
