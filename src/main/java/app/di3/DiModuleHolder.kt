/*
 * Registers six analytics classes from the registration package as Koin singletons, each given an
 * analytics tracker and preferences resolved from the container; the enrollment result analytics
 * also takes a settings provider.
 */
package app.di3

import org.koin.core.module.Module
import registration.CaptureGuidelinesAnalytics
import registration.CaptureAnalytics
import registration.EnrollmentResultAnalytics
import registration.PhoneBindingAnalytics
import registration.PreferencesAnalytics
import registration.SessionAnalytics

object DiModuleHolder {
    // A new module is built on every access.
    val module: Module
        get() = org.koin.dsl.module {
            // Koin creates each single on first request and then reuses it within that container;
            // get() resolves each argument by type, so definitions for these types must be loaded
            // alongside this module.
            single {
                SessionAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                )
            }
            single {
                CaptureAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                )
            }
            single {
                CaptureGuidelinesAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                )
            }
            single {
                PhoneBindingAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                )
            }
            single {
                PreferencesAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                )
            }
            // The only definition that also needs a settings provider.
            single {
                EnrollmentResultAnalytics(
                    analyticsTracker = get(),
                    preferences = get(),
                    settingsProvider = get(),
                )
            }
        }
}
