package com.dramevik.mobileid.permission

import kotlin.jvm.internal.Lambda
import settings.SettingsLauncher

class LocationSettingsAction(
    /**
     * Error activity context
     */
    val activity: LocationPermissionErrorActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Hands the error activity to the settings launcher
     */
    override fun invoke() {
        SettingsLauncher.open(activity)
    }
}
