/*
 * Opens this app's system settings details page, then finishes the denied screen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettingsAction(
    private val activity: CameraPermissionDeniedActivity,
) : () -> Unit {

    override fun invoke() = with(activity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        )

        // The package-scheme URI picks which app's details to show.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
        finish()
    }
}
