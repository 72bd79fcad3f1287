/*
 * Creates, on demand, Koin's ViewModelProvider.Factory for DocumentReviewViewModel, bound to the
 * given store owner and Koin scope.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

internal class ViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val parameters: ParametersDefinition,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory<DocumentReviewViewModel>(owner, null, parameters, null, scope)
}
