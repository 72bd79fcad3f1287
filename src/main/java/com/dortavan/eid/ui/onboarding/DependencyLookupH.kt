package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import J9.EnrollmentAnalyticsReporter
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [EnrollmentAnalyticsReporter] from the Koin scope of [presentation].
 */
class DependencyLookupH(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * The lookup has no fallback, so whatever get does when no EnrollmentAnalyticsReporter matches
     * slot42 reaches the caller unchanged.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(EnrollmentAnalyticsReporter::class, slot42, slot41)
}
