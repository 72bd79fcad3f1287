package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import java.io.Serializable

/** The credentials an issuer removed, passed to the unenrollment dialog as a navigation argument. */
data class IssuerUnenrollmentData(
    val credentials: List<IssuerInfo>
) : Serializable
