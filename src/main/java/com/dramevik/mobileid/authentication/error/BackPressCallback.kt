package com.dramevik.mobileid.authentication.error

import androidx.activity.OnBackPressedCallback

// Back closes every activity of the task instead of returning to the previous screen.
class BackPressCallback(private val activity: AuthenticationErrorActivity): OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so every back press ends here rather than in the default
     * handling.
     */
    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
