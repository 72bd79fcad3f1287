package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import icon.InfoIcon

internal class CameraPermissionDeniedActivity : ErrorInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mid_sdk_camera_permission_title)

        val headerTextView = getString(R.string.mid_sdk_camera_permission_header)
        val messageTextView =
            getString(R.string.mid_sdk_camera_permission_message)

        headerTextView.let { message ->
            setMessage(message)
        }
        binding.headerText.setTextColor(
            ContextCompat.getColor(
                this, R.color.mid_sdk_gray_dark,
            ),
        )
        setIconResId(InfoIcon.Type.SETTINGS.resId())
        setDescription(messageTextView)
        val buttons = getButtons()
        buttons.addButton(
            getString(R.string.mid_sdk_camera_permission_settings),
            OpenAppSettingsAction(this),
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.i0(R.drawable.ic_close)
    }

    override fun o0(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
