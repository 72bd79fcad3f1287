/*
 * Wraps the error screen's back navigation as a no-argument function that callers can pass around
 * as a plain callback.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import com.dramevik.mid.error.activity.ErrorInfoActivity

    class BackPressedAction(@JvmField val activity: ErrorInfoActivity) : () -> Unit {
        override fun invoke() {
            activity.onBackPressed()
        }
    }
