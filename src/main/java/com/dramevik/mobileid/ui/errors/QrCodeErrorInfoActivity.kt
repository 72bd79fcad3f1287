package com.dramevik.mobileid.ui.errors

import android.content.Context
import com.dramevik.mobileid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity

/**
 * The error screen of a QR code scan: the shared error screen, started with the scan's error code or
 * message.
 */
class QrCodeErrorInfoActivity : ErrorInfoActivity() {

    companion object {
        /** A code that is not a number shows no code. */
        fun start(context: Context, errorCode: String) {
            open(context, errorCode.toIntOrNull() ?: 0, context.getString(R.string.mid_wl_qrcode_error_info_message))
        }

        fun launch(context: Context, errorMessage: String) {
            open(context, 0, errorMessage)
        }

        private fun open(context: Context, errorCode: Int, message: String) {
            val intent = ErrorInfoActivity.createIntent(context, errorCode, null, message, null, 0, null)
            context.startActivity(intent.setClass(context, QrCodeErrorInfoActivity::class.java))
        }
    }
}
