package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [PreEnrollmentViewModel] from the Koin scope of [presentation].
 */
class DependencyLookupI(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * The PreEnrollmentViewModel comes from presentation's own Koin scope, so lookups from
     * different presentations use different scopes.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(PreEnrollmentViewModel::class, slot42, slot41)
}
