/*
 * Works as a lazy factory source for IsoTransferViewModel. On each invoke it calls storeProducer,
 * then asks Koin for a ViewModelProvider.Factory from that owner, the optional qualifier and
 * parameters, and the given scope. The owner therefore need not exist when this object is
 * constructed.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.transfer.IsoTransferViewModel

internal class KoinViewModelProvider(
    private val storeProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory<IsoTransferViewModel>(
            storeProducer(),
            qualifier,
            parameters, scope = scope
        )
}
