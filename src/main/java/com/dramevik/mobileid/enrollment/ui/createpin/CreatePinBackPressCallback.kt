/*
 * Swallows back presses while registered, since the callback is created enabled and does nothing.
 */
package com.dramevik.mobileid.enrollment.ui.createpin

import androidx.activity.OnBackPressedCallback

class CreatePinBackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
