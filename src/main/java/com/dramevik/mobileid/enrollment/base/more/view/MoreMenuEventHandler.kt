/*
 * Routes More menu taps to a dialog or to a URL taken from the endpoint settings. The fragment's
 * reloadPending flag gates each tap: an action is handled only while it is false, and handling
 * sets it to true. The cancel action clears it again before showing its dialog. URLs open in a
 * Custom Tab tinted with the SDK's primary color, unless ContextHolder is uninitialized and the
 * resolver cannot resolve the intent, in which case IntentNavigator opens them instead.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import app.config5.EndpointSettings
import Mc.e
import app.accessibility.IntentNavigator
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.sdk.features.enrollment.base.ActivityResolver
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import java.lang.reflect.InvocationTargetException
import java.net.URI
import kotlin.jvm.internal.Lambda
import app.enrollment.menu.MenuAction
import registration.ContextHolder
import app.enrollment.ui.CancelEnrollmentDialog

internal class MoreMenuEventHandler(
    @JvmField val fragment: MoreFragment,
) : Lambda<Unit>(1), (MenuAction) -> Unit {

    /**
     * The analytics event is tagged only after handleAction returns, so a tap whose handling
     * throws is never tagged; dialog actions are tagged too.
     */
    override fun invoke(action: MenuAction) =
        if (!fragment.reloadPending) {
            fragment.reloadPending = true
            handleAction(action).also {
                with(fragment.analyticsLazy.value.analytics) {
                    tagEvent("More menu: ${action.titleRes}", emptyMap())
                }
            }
        } else {
            Unit
        }

    /**
     * Feedback, Cancel and unmatched actions return early, so only the URL actions reach the
     * launch code below.
     */
    private fun handleAction(action: MenuAction) {
        val url = when (action) {
            is MenuAction.HelpAction -> getEndpointSettings(fragment.bridge).supportPhone
            is MenuAction.FaqAction -> getEndpointSettings(fragment.bridge).userInfoUrl
            is MenuAction.FeedbackAction -> {
                fragment.dialog.show()
                return
            }
            is MenuAction.AboutAction -> getEndpointSettings(fragment.bridge).tokenUrl
            is MenuAction.TacAction -> getEndpointSettings(fragment.bridge).replaceUrl
            is MenuAction.PrivacyPolicyAction -> getEndpointSettings(fragment.bridge).redirectUri
            is MenuAction.AccessibilityAction -> getEndpointSettings(fragment.bridge).renewalUrl
            is MenuAction.CancelAction -> {
                // Clearing the flag lets the menu accept taps again while the cancel dialog is
                // shown.
                fragment.reloadPending = false
                CancelEnrollmentDialog(
                    fragment.requireActivity(),
                    ReflectiveRefresher(fragment)
                ).create().show()
                return
            }
            else -> return
        }

        url.let {
            with(fragment.helper.context) {
                with(ActivityResolver(this)) {
                    // For example, a first tap with initialized false and an unresolvable intent
                    // goes to IntentNavigator; otherwise the Custom Tab path runs and sets
                    // initialized, so later taps skip the resolver check.
                    if (!ContextHolder.initialized && !canResolveIntent()) {
                        IntentNavigator(fragment.helper.context).navigateToUri(URI.create(url))
                    } else {
                        ContextHolder.initialized = true
                        val builder = CustomTabsIntent.Builder()
                        val color = ContextCompat.getColor(
                            context,
                            R.color.mid_sdk_primary_medium
                        )
                        builder.setToolbarColor(color)
                        with(builder.build()) {
                            launchUrl(
                                context,
                                Uri.parse(it)
                            )
                        }
                    }
                }
            }
        }
    }

    // The endpoint settings are read through a reflective call to the provider's v0() accessor.
    private fun getEndpointSettings(provider: e): EndpointSettings {
        // The method is looked up by name on every call.
        val method = Class.forName("Mc.e").getMethod("v0")
        val settings = try {
            method.isAccessible = true
            method.invoke(provider)
        } catch (exception: InvocationTargetException) {
            // Unwrapping rethrows the accessor's own exception rather than the reflection wrapper.
            throw exception.cause!!
        }
        // The cast throws ClassCastException if the accessor returns any other type.
        return settings as EndpointSettings
    }
}
