package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as Z_2
import app.events3.ConsumableEvent

class IssuerUnenrollmentViewModel : ViewModel() {

    /**
     * Wrapping in ConsumableEvent lets observers handle each name list once.
     */
    val friendlyNamesState = Z_2<ConsumableEvent<List<String>>>()
}
