/*
 * Produces a Koin factory for ShareIdViewModel, calling the store-owner producer each time the
 * factory is asked for, not when this object is built.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel

class CreateShareViewModel(
    val storeProducer: Function0<ViewModelStoreOwner>,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?,
    val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = storeProducer.invoke()
        // Qualifier, parameter producer and scope are handed on unchanged, and the parameter
        // producer stays uninvoked here.
        return getViewModelFactory(owner, ShareIdViewModel::class, qualifier, parameters, null, scope)
    }

}
