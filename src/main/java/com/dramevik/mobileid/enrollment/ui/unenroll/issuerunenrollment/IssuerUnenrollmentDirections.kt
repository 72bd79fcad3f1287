/*
 * Wraps IssuerUnenrollmentData in the NavDirections used to navigate to issuer unenrollment,
 * through a companion factory.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.navigation.NavDirections
import navigation.IssuerUnenrollmentNavigation

class IssuerUnenrollmentDirections {
    companion object {
        fun actionToIssuerUnenrollment(data: IssuerUnenrollmentData): NavDirections {
            return IssuerUnenrollmentNavigation.Directions(data)
        }
    }
}
