/*
 * Lazily builds a Koin view-model factory for RealIDSurveyViewModel, using the owner, qualifier,
 * parameters and scope given at construction.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SurveyViewModelProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on each invoke rather than at construction, so the owner lambda is
        // not called until a factory is requested.
        val owner = ownerProvider()
        return getViewModelFactory(
            owner,
            RealIDSurveyViewModel::class,
            qualifier,
            parametersProvider,
            null,
            scope,
        )
    }
}
