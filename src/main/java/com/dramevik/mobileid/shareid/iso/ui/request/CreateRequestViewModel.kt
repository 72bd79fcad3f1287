/*
 * Builds the Koin view-model factory for IsoSessionViewModel, resolving the store owner only when
 * the factory is requested rather than at construction.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import iso.ui.IsoSessionViewModel

class CreateRequestViewModel(
    val storeProducer: Function0<ViewModelStoreOwner>,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?,
    val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = storeProducer.invoke()
        // The qualifier and parameters producer pass through as given; the producer is not invoked
        // here, so its values are computed later.
        return getViewModelFactory(owner, IsoSessionViewModel::class, qualifier, parameters, null, scope)
    }

}
