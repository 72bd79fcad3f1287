/*
 * Builds, on demand, a Koin ViewModelProvider.Factory for IssuerUnenrollmentViewModel. It uses the
 * store owner returned by the given function together with the qualifier, parameter definition and
 * scope captured when constructed.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinViewModelProvider(
    val owner: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * The owner function is called at each invocation, so the owner is looked up lazily, and null
     * fills the remaining factory option.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner(), IssuerUnenrollmentViewModel::class, qualifier, parameters, null, scope)
}
