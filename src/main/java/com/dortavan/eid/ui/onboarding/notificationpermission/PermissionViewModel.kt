/*
 * Chooses which notification-permission screen to show, once, when the view model is built, and
 * fetches all its texts through the resources provider. If the target SDK version is at least 33
 * and the permission is not yet granted, the state offers a request button and a second button.
 * Otherwise it is an info screen with a single acknowledgment button. The sealed PermissionUiState
 * gives the activity one shape for both cases, and a null primaryButtonLabel marks the
 * single-button variant. uiState is not recomputed later, so a change in the permission does not
 * update it.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import androidx.lifecycle.ViewModel
import app.navigation6.ResourcesProvider
import com.dortavan.eid.R
import permissions.PermissionChecker

class PermissionViewModel(
    permissionChecker: PermissionChecker,
    private val resourcesProvider: ResourcesProvider,
    deviceTargetSDKVersion: Int
) : ViewModel() {

    // The runtime notification permission exists from API 33 on
    val uiState: PermissionUiState = if (deviceTargetSDKVersion >= 33 && !permissionChecker.hasNotificationPermission()) {
        // For example, target SDK 34 without the permission gives this state. Target SDK 32 gives
        // the single-button state whatever the checker would report, because && stops before
        // hasNotificationPermission is called.
        PermissionUiState.DualButtonUiState(
            resourcesProvider.getString(R.string.notification_permission_request_title),
            resourcesProvider.getString(R.string.notification_permission_request_header),
            resourcesProvider.getString(R.string.notification_permission_request_message),
            viewIcon = R.drawable.illustration_notification_permission,
            resourcesProvider.getString(R.string.notification_permission_request_primary_button),
            resourcesProvider.getString(R.string.notification_permission_request_secondary_button)
        )
    } else {
        // This branch is also taken on SDK 33 or higher when the permission is already granted.
        PermissionUiState.SingleButtonUiState(
            resourcesProvider.getString(R.string.notification_permission_info_title),
            resourcesProvider.getString(R.string.notification_permission_info_header),
            resourcesProvider.getString(R.string.notification_permission_info_message),
            viewIcon = R.drawable.illustration_notification_permission,
            resourcesProvider.getString(R.string.notification_permission_info_ok_button)
        )
    }

    /**
     * All fields are fixed at construction, and the activity reads them once in onCreate.
     */
    sealed class PermissionUiState(
        val title: String,
        val header: String,
        val message: String,
        val icon: Int,
        val primaryButtonLabel: String?,
        val secondaryButtonLabel: String
    ) {

        class DualButtonUiState(
            viewTitle: String,
            viewHeader: String,
            viewMessage: String,
            viewIcon: Int,
            viewPrimaryButtonLabel: String,
            viewSecondaryButtonLabel: String,
        ) : PermissionUiState(
            title = viewTitle,
            header = viewHeader,
            message = viewMessage,
            icon = viewIcon,
            primaryButtonLabel = viewPrimaryButtonLabel,
            secondaryButtonLabel = viewSecondaryButtonLabel
        )

        /**
         * It passes null as primaryButtonLabel, so the activity adds no request button.
         */
        class SingleButtonUiState(
            viewTitle: String,
            viewHeader: String,
            viewMessage: String,
            viewIcon: Int,
            viewSecondaryButtonLabel: String,
        ) : PermissionUiState(
            title = viewTitle,
            header = viewHeader,
            message = viewMessage,
            icon = viewIcon,
            primaryButtonLabel = null,
            secondaryButtonLabel = viewSecondaryButtonLabel
        )
    }
}
