/*
 * Builds the camera-permission-denied screen on the shared error layout. It sets the title, header
 * and message, applies the settings error type, and adds one button that opens this app's
 * settings. The toolbar's up arrow becomes a close icon that goes through back handling.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class CameraPermissionDeniedActivity : ErrorInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mid_sdk_camera_permission_title)

        val headerTextView = getString(R.string.mid_sdk_camera_permission_header)
        val messageTextView =
            getString(R.string.mid_sdk_camera_permission_message)

        headerTextView.let { message ->
            setErrorTitle(message)
        }
        // The title view comes from the layout set up by super.onCreate, so this must stay after
        // that call.
        findViewById<TextView>(R.id.errorInfoTitle).setTextColor(
            ContextCompat.getColor(
                this, R.color.mid_sdk_gray_dark,
            ),
        )
        applyErrorType(ErrorInfoActivity.ErrorType.SETTINGS)
        setErrorDescription(messageTextView)
        val buttons = buttonsView
        buttons.addButton(
            getString(R.string.mid_sdk_camera_permission_settings),
            OpenAppSettingsAction(this),
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    /**
     * Sends the close icon through the back dispatcher and returns true to mark the up event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
