/*
 * Holds an id and a friendlyName as a Serializable value.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import java.io.Serializable

class IssuerInfo(
    val id:String,
    val friendlyName:String
):Serializable
