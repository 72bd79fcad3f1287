package com.dramevik.mid.unlock.pinface

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pin.error.PinErrorType
import app.pin.error.PinValidationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The PIN error screen that the PIN flows open for a failed PIN operation (IxsaLorEventHandler,
 * MainMoreEventHandler) through their result launcher: its model is the PIN unlock screen's
 * [PinUnlockViewModel], made for the error's type and lockout time (0 when the PIN is not locked).
 */
class PinFaceErrorActivity : AppCompatActivity() {

    private val errorType: PinErrorType by lazy {
        intent.getSerializableExtra(EXTRA_ERROR_TYPE) as PinErrorType
    }

    private val viewModel: PinUnlockViewModel by viewModel {
        parametersOf(errorType, intent.getLongExtra(EXTRA_LOCKOUT_TIME, 0L))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
    }

    companion object {
        private const val EXTRA_ERROR_TYPE = "ERROR_TYPE"
        private const val EXTRA_LOCKOUT_TIME = "LOCKOUT_TIME"

        fun createIntent(context: Context, result: PinValidationResult): Intent =
            Intent(context, PinFaceErrorActivity::class.java).apply {
                putExtra(EXTRA_ERROR_TYPE, result.errorType)
                if (result is PinValidationResult.Locked) putExtra(EXTRA_LOCKOUT_TIME, result.duration)
            }
    }
}
