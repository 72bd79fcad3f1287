/*
 * Routes onboarding to its next activity through an AndroidNavigator built from the given context.
 * openTutorial always opens the tutorial screen. openNextScreen opens the payment-trial screen
 * when its feature key is enabled and the permissions screen otherwise. Both add CLEAR_TASK and
 * NEW_TASK, so the target replaces the existing back stack.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.content.Intent
import com.dortavan.eid.payment.PaymentTrialActivity
import config.ConfigurationService
import config.Feature
import app.navigation6.AndroidNavigator
import app.navigation6.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class OnBoardingNavigator(context: Context) : KoinComponent {

    /**
     * Resolved from Koin only when openNextScreen first needs it, and at most once across threads.
     */
    private val preferencesLazy = lazy(SYNCHRONIZED) { get<ConfigurationService>() }

    private val navigator: Navigator = AndroidNavigator(context)

    fun openTutorial() {
        navigator.navigateWithBundleAndIntent(
            OnBoardingTutorialActivity::class.java
        ) { intent -> intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    fun openNextScreen() {
        val preferences = preferencesLazy.value
        // The configuration is read on each call, so a change in enabled features affects the next
        // navigation.
        val activityClass = if (preferences.configuration.current().features.enabledKeys.any { it == Feature.Known.PAYMENT_TRIAL.key }) {
            PaymentTrialActivity::class.java
        } else {
            OnBoardingPermissionsActivity::class.java
        }
        navigator.navigateWithBundleAndIntent(
            activityClass
        ) { intent -> intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

}
