/*
 * Builds activity navigation commands that open the QR code registration tutorial screen or the
 * deeplink error info screen.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment

import navigation.NavigationCommand
import com.dramevik.mobileid.enrollment.ui.inperson.RegisterWithQrCodeTutorialActivity
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkErrorInfoActivity

object EnrollmentNavigationCommands {

    /**
     * Each call constructs a new command that targets the activity class, rather than returning a
     * cached instance.
     */
    fun getRegisterWithQrCodeTutorialCommand() = NavigationCommand.ActivityNavigation(
        RegisterWithQrCodeTutorialActivity::class.java
    )

    fun getDeeplinkErrorInfoCommand() = NavigationCommand.ActivityNavigation(
        DeeplinkErrorInfoActivity::class.java
    )
}
