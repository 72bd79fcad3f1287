/*
 * Provides the navigation directions the More screen uses to open issuer unenrollment, passing the
 * given data along.
 */
package com.dramevik.mobileid.ui.main.more

import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import navigation.IssuerUnenrollmentNavigation

class MainMoreDirections {

    companion object {
        fun toIssuerUnenrollment(data: IssuerUnenrollmentData): NavDirections =
            IssuerUnenrollmentNavigation.Directions(data)
    }
}
