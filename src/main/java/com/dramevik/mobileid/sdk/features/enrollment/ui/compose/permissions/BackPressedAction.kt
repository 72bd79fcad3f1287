package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

    class BackPressedAction(@JvmField val activity: ErrorInfoActivity2) : () -> Unit {
        override fun invoke() {
            activity.onBackPressed()
        }
    }
