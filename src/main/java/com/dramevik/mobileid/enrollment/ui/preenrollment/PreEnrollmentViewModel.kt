package com.dramevik.mobileid.enrollment.ui.preenrollment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log3.LoggerFactory
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import activation.Candidate
import activation.EnrollmentSession
import enrollment3.EnrollmentMethod
import enrollment3.EnrollmentMethods
import app.midsdk.MidSdkEnrollment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.EventBinder
import navigation.NavigationCommand
import navigation.NavigationEvents

/**
 * Decides where an enrollment starts: the one offered way at once, the ways screen when there are
 * several, a stored deep link before either. Its screens carry out the navigation it posts
 * ([bind] / [observeCommands]).
 */
class PreEnrollmentViewModel(
    private val enrollmentMethods: EnrollmentMethods,
    private val deeplinkHandler: EnrollmentDeeplinkHandler,
    private val deeplinkStorage: DeeplinkStorage,
    private val midSdkEnrollment: MidSdkEnrollment,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    private val log by LoggerFactory.DEFAULT.logger()

    fun bind(owner: LifecycleOwner) = EventBinder.bind(this, owner)

    fun observeCommands(owner: LifecycleOwner) = EventBinder.bind(this, owner)

    fun start(): Job = viewModelScope.launch { startEnrollment() }

    suspend fun startEnrollment() {
        if (deeplinkStorage.peekDeeplink() != null) {
            processDeeplink()
        } else if (enrollmentMethods.autoSelectionMode()) {
            selectMethod(enrollmentMethods.default())
        } else {
            postEvent(NavigationCommand.NavigateEvent(R.id.enrollmentWaysFragment))
        }
    }

    suspend fun selectMethod(method: EnrollmentMethod) {
        when (method) {
            EnrollmentMethod.QrCode -> postEvent(NavigationCommand.NavigateEvent(R.id.inPersonScanFragment))
            EnrollmentMethod.ID -> postEvent(NavigationCommand.NavigateEvent(R.id.enrollmentChooseDocumentFragment))
            EnrollmentMethod.Deeplink -> processDeeplink()
        }
    }

    suspend fun processDeeplink() {
        val deeplink = deeplinkStorage.getDeeplink() ?: return
        try {
            deeplinkHandler.handle(deeplink.url)
        } catch (e: IllegalArgumentException) {
            // The deep-link error screen (EnrollmentNavigationCommands) is not in the build yet.
            log.e(e) { "Enrollment deep link could not be handled." }
            postEvent(NavigationCommand.NavigateEvent(R.id.enrollmentWaysFragment))
        }
    }

    /** The add-credential loader: the enrollment starts while the SDK offers a document to enroll. */
    suspend fun checkCredentials() {
        if (midSdkEnrollment.availableCandidates().isNotEmpty()) startEnrollment()
    }

    /** Enrolls the document the person chose on the choose-document screen. */
    suspend fun enrollCandidate(candidate: Candidate) =
        midSdkEnrollment.enroll(EnrollmentSession.EnrollmentType.CandidateEnrollment(candidate))

    suspend fun checkAddedCredentials() {
        if (deeplinkStorage.peekDeeplink() != null) processDeeplink() else checkCredentials()
    }
}
