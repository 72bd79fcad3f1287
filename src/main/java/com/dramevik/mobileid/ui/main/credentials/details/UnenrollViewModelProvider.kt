/*
 * Builds, through Koin, a ViewModelProvider.Factory that creates IssuerUnenrollmentViewModel from
 * the given scope with the supplied qualifier and parameters, so a ViewModel lookup can obtain it.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnenrollViewModelProvider(
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * The store owner is fetched only when the factory is requested, not when the provider is
     * built, and null is passed for the remaining optional argument.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
                storeOwnerProvider(),
                IssuerUnenrollmentViewModel::class,
                qualifier,
                parameters,
                null,
                scope,
            )
}
