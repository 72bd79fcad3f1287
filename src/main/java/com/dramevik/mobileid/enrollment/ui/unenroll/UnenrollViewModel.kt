/*
 * Builds the wording for a screen that deactivates the app for the current user. The title,
 * subtitle, button and cancel strings are fixed when the object is created. The description and
 * action are published later through LiveData. At construction a coroutine asks the credentials
 * adapter whether there is a single credential, through taskRunner.run, and sets one of two
 * wordings. Navigation calls are delegated to an AuthenticationNavigationEvents instance.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.text.bold
import androidx.core.text.color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.R as uiR
import settings.Settings
import credentials.CredentialsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle3.LoaderLiveData
import navigation.ActionDispatcher
import navigation.AuthenticationNavigationEvents
import app.navigation6.ResourcesProvider as ResourceProvider

/**
 * Each instance creates its own AuthenticationNavigationEvents delegate, so navigation events are
 * not shared between view models.
 */
class UnenrollViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val resourcesProvider: ResourceProvider,
    private val settings: Settings
) : ViewModel(), ActionDispatcher by AuthenticationNavigationEvents() {

    /**
     * Public so the view can reach it; the init block runs the credential check through its run.
     */
    val taskRunner = LoaderLiveData()

    /**
     * Mutable backing fields are written only inside this class; until the init coroutine sets
     * them, their value is null.
     */
    private val descriptionMutable = MutableLiveData<SpannableStringBuilder>()
    private val actionMutable = MutableLiveData<String>()

    /**
     * Exposed as read-only LiveData so callers cannot change the description.
     */
    val description: LiveData<SpannableStringBuilder>
        get() = descriptionMutable
    val action: LiveData<String>
        get() = actionMutable

    /**
     * These strings are read once at construction and each calls settings.currentUser() again, so
     * a later change of user is not reflected here.
     */
    val titleText = resourcesProvider.getFormattedString(
        uiR.string.ui_enrollment_view_deactivate_app,
        settings.currentUser().fullName()
    )

    val subtitleText = resourcesProvider.getFormattedString(
        uiR.string.ui_enrollment_view_deactivate_app_described,
        settings.currentUser().fullName()
    )
    val buttonText = resourcesProvider.getFormattedString(
        uiR.string.ui_enrollment_view_deactivate_app_know,
        settings.currentUser().fullName()
    )

    /**
     * Unlike the three strings above, this one takes no user name.
     */
    val cancelText = resourcesProvider.getString(
        uiR.string.ui_enrollment_view_deactivate_app_abort
    )

    init {
        // The check runs on the IO dispatcher because isSingle may block; both branches
        // then hop to Main, since LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            taskRunner.run {
                // True selects the short wording; any other result gives the multi-part wording
                // below.
                if (credentialsAdapter.isSingle()) {
                    withContext(Dispatchers.Main) {
                        // A single plain segment with no spans, though still typed as
                        // SpannableStringBuilder to match the LiveData.
                        descriptionMutable.value = SpannableStringBuilder()
                            .append(
                                resourcesProvider.getFormattedString(
                                    uiR.string.ui_enrollment_view_deactivate_app_warning_1_credential,
                                    settings.currentUser().fullName()
                                )
                            )
                        // In this branch the action text includes the user's name.
                        actionMutable.value =
                            resourcesProvider.getFormattedString(
                                uiR.string.ui_enrollment_view_deactivate_app_action_1_credential,
                                settings.currentUser().fullName()
                            )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The colour is resolved only in this branch, since only here is part of
                        // the text styled.
                        val greyColor = resourcesProvider.getColor(base.assets.R.color.idm_color_app_grey_1)

                        // The result reads warning_1, a blank line, warning_2, a space, then
                        // warning_3. The nested color and bold blocks put both spans only over the
                        // warning_2 text.
                        descriptionMutable.value = SpannableStringBuilder()
                            .append(
                                resourcesProvider.getFormattedString(
                                    uiR.string.ui_enrollment_view_deactivate_app_warning_1,
                                    settings.currentUser().fullName()
                                )
                            )
                            .append("\n\n")
                            .color(greyColor) {
                                bold {
                                    append(
                                        resourcesProvider.getString(
                                            uiR.string.ui_enrollment_view_deactivate_app_warning_2
                                        )
                                    )
                                }
                            }
                            .append(" ")
                            .append(
                                resourcesProvider.getFormattedString(
                                    uiR.string.ui_enrollment_view_deactivate_app_warning_3,
                                    settings.currentUser().fullName()
                                )
                            )
                        // A fixed string, so this action text, unlike the single-credential one,
                        // carries no name.
                        actionMutable.value = resourcesProvider.getString(
                            uiR.string.ui_enrollment_view_deactivate_app_action
                        )
                    }
                }
            }
        }
    }
}
