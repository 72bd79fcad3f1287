/*
 * Resolves PreEnrollmentViewModel from the Koin scope of the given Android component on each call,
 * passing the qualifier and parameter supplier through as given.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreEnrollmentInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<PreEnrollmentViewModel>(0), () -> PreEnrollmentViewModel {
    /**
     * This uses a plain Koin get rather than a ViewModelProvider, so the Koin definition decides
     * whether an instance is shared.
     */
    override fun invoke(): PreEnrollmentViewModel =
        owner.getKoinScope().get(PreEnrollmentViewModel::class, qualifier, parameters)
}
