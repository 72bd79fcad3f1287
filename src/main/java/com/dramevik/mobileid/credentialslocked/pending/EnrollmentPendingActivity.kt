/*
 * Shows the enrollment-pending screen in Compose. It first wraps the base context with
 * FontScaleLimiter, then binds events from its Koin view model and that model's
 * preEnrollmentViewModel to this activity.
 */
package com.dramevik.mobileid.credentialslocked.pending

import navigation.EventBinder
import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentPendingActivity : AppCompatActivity() {

    private val viewModel: EnrollmentPendingViewModel by viewModel()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bindings run before setContent, so they are in place before the screen is first
        // composed.
        EventBinder.bind(viewModel, this)
        EventBinder.bind(viewModel.preEnrollmentViewModel, this)
        setContent { EnrollmentPendingScreen(viewModel = viewModel) }
    }
}
