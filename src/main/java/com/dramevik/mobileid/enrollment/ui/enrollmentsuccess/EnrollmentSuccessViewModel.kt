/*
 * Picks the title and subtitle shown after enrollment and then sends the user to the next screen.
 * Reading loadJob starts a coroutine on the IO dispatcher. It fills in the texts right away when
 * credentials already exist, and otherwise waits for enrollment first. setTexts publishes both
 * strings through LiveData on the main thread. Reading navigateJob posts one activity navigation
 * event through the delegated ActionDispatcher, and the target depends on whether a PIN is set.
 */
package com.dramevik.mobileid.enrollment.ui.enrollmentsuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.createpin.CreatePinActivity
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import app.mid.EnrollmentTracker
import mdoc.pin.PinController
import app.lifecycle3.LoaderLiveData
import app.navigation6.ResourcesProvider as ResourceProvider
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import credentials.CredentialsProvider
import settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnrollmentSuccessViewModel(
    val settings: Settings,
    val resourcesProvider: ResourceProvider,
    val credentialsProvider: CredentialsProvider,
    val midSdkPinManager: PinController,
    val userData: EnrollmentTracker
): ViewModel(), ActionDispatcher by NavigationEvents() {

    private val taskRunner = LoaderLiveData()

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    // Each access launches a new loading job.
    val loadJob: Job
        get() = viewModelScope.launch(Dispatchers.IO) {
            taskRunner.run {
                // With stored credentials the texts are set at once, and the title is formatted
                // with the current user's full name.
                if(credentialsProvider.hasCredentials()) {
                    setTexts(
                            title = resourcesProvider.getFormattedString(R.string.enrollment_success_has_credentials_title, settings.currentUser().fullName),
                            subtitle = resourcesProvider.getString(R.string.enrollment_success_has_credentials_subtitle)
                    )
                } else {
                    loadTexts()
                }
            }
        }

    suspend fun loadTexts() {
        // Suspends in awaitEnrollment before any text is set, so title and subtitle keep their
        // previous values until it returns.
        userData.awaitEnrollment()
        setTexts(
            title = resourcesProvider.getFormattedString(R.string.enrollment_success_enrolled_title, settings.currentUser().fullName),
            subtitle = resourcesProvider.getString(R.string.enrollment_success_enrolled_subtitle)
        )
    }

    private suspend fun setTexts(title: String, subtitle: String) {
        // LiveData.value may only be assigned on the main thread, so the IO coroutine switches
        // context here.
        withContext(Dispatchers.Main) {
            mutableTitle.value  = title
            mutableSubtitle.value = subtitle
        }
    }

    // Each access launches a new navigation job.
    val navigateJob: Job
        get() = viewModelScope.launch {
            // If a PIN is already set the target is MainActivity, otherwise CreatePinActivity.
            val activity = if(midSdkPinManager.isPinSet()) MainActivity::class.java else CreatePinActivity::class.java
            NavigationCommand.ActivityNavigation(activity, true).let { postEvent(it) }
        }
}
