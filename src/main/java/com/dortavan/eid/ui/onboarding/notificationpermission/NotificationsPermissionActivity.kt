/*
 * Shows the onboarding screen for notification permission, built from the view model's ui state,
 * and then moves on to enrollment. The optional primary button asks for the runtime permission.
 * The secondary button goes straight to navigateToEnrollment. The answer to the permission request
 * comes back through onRequestPermissionsResult to handlePermissionsResult, which continues
 * through the callback passed to it. navigateToEnrollment saves a timestamp first and then asks
 * the enrollment view model to check added credentials.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import navigation.EventBinder
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequester

class NotificationsPermissionActivity : ErrorInfoActivity() {

    private val enrollmentStateStore: PermissionViewModel by viewModel()

    /**
     * It is created with the activity itself, so the same requester sends the request and later
     * handles its result.
     */
    private val permissionRequester = PermissionRequester(this)

    private val enrollmentViewModel: PreEnrollmentViewModel by inject()

    private val notificationStore: NotificationPermissionStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding happens in onCreate, before any button can trigger checkAddedCredentials on
        // this same view model.
        EventBinder.bind(enrollmentViewModel, this)

        enrollmentStateStore.uiState.let { state ->

            setTitle(state.title)
            this.setIllustration(state.icon)
            this.setErrorTitle(state.header)
            this.setErrorDescription(state.message)

            // This label is null for SingleButtonUiState, so that state shows only the secondary
            // button.
            state.primaryButtonLabel?.let { buttonMessage ->
                this.buttonsView.addButton(buttonMessage) {
                    permissionRequester.requestPermissions()
                }
            }

            this.buttonsView.addButton(state.secondaryButtonLabel) {
                navigateToEnrollment()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Enrollment goes on only from this callback. handlePermissionsResult decides when to call
        // it.
        permissionRequester.handlePermissionsResult(
            requestCode = requestCode, permissions = permissions, grantResults = grantResults
        ) {
            navigateToEnrollment()
        }
    }

    private fun navigateToEnrollment() {
        // Both calls run in order inside a coroutine tied to the activity lifecycle, so the
        // timestamp is stored before credentials are checked.
        lifecycleScope.launch {
            notificationStore.saveTimestamp()
            enrollmentViewModel.checkAddedCredentials()
        }
    }
}
