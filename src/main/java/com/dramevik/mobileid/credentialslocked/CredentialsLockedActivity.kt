/*
 * Shows a locked-credentials error screen on top of the shared error-info screen, driven by the
 * view state flow of CredentialsLockedViewModel. While the state is Idle, the loading overlay is
 * shown. A Loaded state hides the overlay and fills in the error code, titles, a description with
 * the profile's display name, the buttons and analytics binding, plus a retry button only when
 * retryable. Back presses are routed to BackPressCallback instead of the default handling.
 */
package com.dramevik.mobileid.credentialslocked

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import navigation.bind
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import settings.Settings
import app.viewaction.ViewActionBinder

class CredentialsLockedActivity : ErrorInfoActivity() {

    private companion object {
        const val SCREEN_NAME = "CredentialsLocked"
        const val ERROR_CODE = 60332
    }

    val preEnrollmentInjection by inject<PreEnrollmentViewModel>()

    private val profileData by inject<Settings>()

    private val viewModel by viewModel<CredentialsLockedViewModel>()

    private val analytics by inject<ViewActionBinder> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preEnrollmentInjection.bind(this)
        // Collection runs in lifecycleScope, so it ends when the activity is destroyed; any state
        // other than Loaded or Idle leaves the screen unchanged.
        viewModel.viewState.onEach {
            if (it is ViewState.Loaded) {
                with(it.credentialsLockedInfo) {
                    binding.relativeLoadingContent.setVisibility(View.GONE)
                    setErrorCode(ERROR_CODE)
                    setTitle(getString(titleRes))
                    setErrorTitle(header)
                    // The message resource is formatted with the stored profile display name as
                    // its argument.
                    setErrorDescription(getString(messageRes, profileData.displayName()))
                    setButtonsVisibility(ErrorInfoActivity.Buttons.MAN.value)
                    analytics.bindAllViews(SCREEN_NAME, buttonsView)
                    if (retryable) {
                        buttonsView.addButton(
                            getString(R.string.cmn_retry),
                            ActionButtonsLauncher(this@CredentialsLockedActivity)
                        )
                    }
                }
            } else if (it is ViewState.Idle) {
                // Each Idle emission shows the loading overlay again, even after content was
                // loaded.
                binding.relativeLoadingContent.setVisibility(View.VISIBLE)
            }

        }.launchIn(lifecycleScope)

        // Registering with this activity as lifecycle owner ties the callback's removal to the
        // activity's lifecycle; the callback starts enabled.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

}
