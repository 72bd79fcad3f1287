/*
 * Defers fetching a PreEnrollmentViewModel until this zero-arity function object is called, then
 * resolves it through the scope attached to presentation.
 */
package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [PreEnrollmentViewModel] from the Koin scope of [presentation].
 */
class PreEnrollmentViewModelLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Whether repeated calls return the same view model depends on how Koin defines it, because
     * this class keeps no instance between calls.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(PreEnrollmentViewModel::class, qualifier, parameters)
}
