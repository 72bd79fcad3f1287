/*
 * Supplies, on demand, a Koin view-model factory for RealIDCredentialViewModel, using the
 * qualifier, parameters and scope given at construction.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CredentialViewModelProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner lambda is called on every invoke and not at construction, so each factory is
        // built for whatever owner it returns at that moment.
        val owner = ownerProvider()
        return getViewModelFactory(
            owner,
            RealIDCredentialViewModel::class,
            qualifier,
            parametersProvider,
            null,
            scope,
        )
    }
}
