/*
 * Wraps a request to open EnrollmentActivity as an Action; invoking it hands the view model an
 * activity navigation whose extras map "enrollmentFlow" to EnrollmentFlow.PrimaryEnrollmentFlow.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import navigation.NavigationCommand
import functions.Action
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentActivity
import com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo.EnrollmentFlow
import missing.document.compose.MissingRequiredDocumentViewModel

class NavigateToEnrollmentAction(private val viewModel: MissingRequiredDocumentViewModel) : Action {
    override fun invoke() {
        viewModel.handleAction(
            NavigationCommand.ActivityNavigation(
                EnrollmentActivity::class.java,
                mapOf("enrollmentFlow" to EnrollmentFlow.PrimaryEnrollmentFlow)
            )
        )
    }
}
