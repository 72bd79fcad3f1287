/*
 * Composes the permissions screen's app bar action: an icon button showing OnBoardingComposables'
 * settingsAction that opens EnrollmentMenuActivity from the given activity.
 */
package com.dortavan.eid.ui.onboarding

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity

@Composable
internal fun PermissionsAppBarContent(activity: OnBoardingPermissionsActivity) =
    with(OnBoardingComposables) {
        IconButton(
            onClick = { EnrollmentMenuActivity.start(activity) },
            content = settingsAction
        )
    }
