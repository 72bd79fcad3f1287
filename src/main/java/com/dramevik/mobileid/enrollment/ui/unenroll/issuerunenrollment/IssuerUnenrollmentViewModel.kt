/*
 * Holds one-shot events that carry lists of strings, exposed as mutable LiveData for the issuer
 * unenrollment screen.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent

class IssuerUnenrollmentViewModel : ViewModel() {

    val friendlyNamesState = MutableLiveData<ConsumableEvent<List<String>>>()
}
