/*
 * Removes stored credentials through the adapter and uses the result to pick the next screen. One
 * route dispatches an activity event through the delegated NavigationEvents; the other navigates
 * within the current graph, carrying per-issuer names built from the given credentials.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.navigation.NavController
import app.credential.CredentialInfo
import credentials.CredentialsAdapter
import app.locale.LocaleConfig
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.utils.emptyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.IssuerUnenrollmentNavigation

class MainFlowIssuerUnenrollmentController(
    private val credentialsAdapter: CredentialsAdapter,
    private val localeFromResources: LocaleConfig
) : ActionDispatcher by NavigationEvents() {

    suspend fun handle(credentials: List<CredentialInfo>, navController: NavController) {
        // The locale's string form is the key looked up in each credential's friendly-name map, so
        // the map keys must use that same format.
        val locale = localeFromResources.getLocale().toString()
        // Titles fall back to an empty string when no friendly name exists for the current locale
        val issuerUnenrollmentData = IssuerUnenrollmentData(
            credentials = credentials.map {
                IssuerInfo(
                    id = it.credentialId,
                    friendlyName = it.credentialFriendlyNames[locale] ?: String.emptyString()
                )
            }
        )

        // Removal runs on the IO dispatcher, and handle resumes in its own context once it
        // returns.
        val fromAdapter = withContext(Dispatchers.IO) {
            credentialsAdapter.removeCredentials()
        }

        when (fromAdapter) {
            true -> {
                // A true result opens the removed-data activity with clearTop set, and the issuer
                // list built above goes unused.
                sendEvent(
                    NavigationCommand.ActivityNavigation(
                        DocumentDataRemovedActivity::class.java,
                        clearTop = true
                    )
                )
            }

            else -> {
                // Any other result stays in the current graph and passes the issuer list to the
                // next destination.
                navController.navigate(
                    IssuerUnenrollmentNavigation.Directions(
                        issuerUnenrollmentData
                    )
                )
            }
        }
    }
}
