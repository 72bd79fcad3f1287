package com.dramevik.mobileid.ui.dalviria

import androidx.activity.OnBackPressedCallback

/**
 * Consumes back presses without doing anything.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so the user can't back out of the migration
     * screens.
     */
    override fun handleOnBackPressed() {}
}
