package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import analytics.events.EnrollmentAnalyticsReporter
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [EnrollmentAnalyticsReporter] from the Koin scope of [presentation].
 */
class EnrollmentAnalyticsReporterLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The lookup has no fallback, so whatever get does when no EnrollmentAnalyticsReporter matches
     * qualifier reaches the caller unchanged.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(EnrollmentAnalyticsReporter::class, qualifier, parameters)
}
