/*
 * Wraps issuer unenrollment data into the NavDirections object used to navigate from the PIN
 * update flow.
 */
package com.dramevik.mobileid.ui.pinupdate

import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import navigation.IssuerUnenrollmentNavigation

class UpdatePinDirections {

    companion object {
        fun toIssuerUnenrollment(data: IssuerUnenrollmentData): NavDirections {
            return IssuerUnenrollmentNavigation.Directions(data)
        }
    }
}
