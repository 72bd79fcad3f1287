package com.dramevik.mobileid.permission

import kotlin.jvm.internal.Lambda
import settings.SettingsLauncher

class NearbyDevicesSettingsAction(
    /**
     * Error activity context
     */
    val activity: NearbyDevicesPermissionErrorActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Hands the error activity to the settings launcher
     */
    override fun invoke() {
        SettingsLauncher.open(activity)
    }
}
