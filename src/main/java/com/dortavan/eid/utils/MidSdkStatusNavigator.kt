/*
 * Maps an SDK status to a screen. A removed device or a cleared wallet leads to the
 * document-data-removed screen, a denied pending enrollment to its own screen, and a required
 * upgrade to the force-upgrade screen. Every other status is passed to customNavigation, which
 * does nothing by default.
 */
package com.dortavan.eid.utils

import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingDeniedActivity
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DocumentDataRemovedActivity
import com.dramevik.mobileid.error.ForceUpgradeInfoActivity
import app.navigation6.Navigator
import status.MidSdkStatus

/**
 * Navigates the user to the appropriate screen for a MID SDK status.
 */
class MidSdkStatusNavigator(private val navigator: Navigator) {

    suspend fun navigate(
        status: MidSdkStatus,
        customNavigation: suspend (midSdkStatus: MidSdkStatus) -> Unit = {}
    ) {
        when (status) {
            MidSdkStatus.DEVICE_REMOVED,
            MidSdkStatus.WALLET_CLEARED -> navigator.navigateToScreen(DocumentDataRemovedActivity::class.java)
            MidSdkStatus.PENDING_DENIED -> navigator.navigateToScreen(EnrollmentPendingDeniedActivity::class.java)
            MidSdkStatus.UPGRADE_REQUIRED -> navigator.navigateToScreen(ForceUpgradeInfoActivity::class.java)
            else -> customNavigation(status)
        }
    }
}
