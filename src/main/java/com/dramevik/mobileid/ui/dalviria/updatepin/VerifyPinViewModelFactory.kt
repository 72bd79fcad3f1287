/*
 * Wraps Koin's getViewModelFactory as a deferred producer for VerifyPinViewModel, used as the
 * factoryProducer of the fragment's lazy view model. The owner comes from
 * VerifyPinFragmentProvider, so the factory is tied to that fragment. The qualifier and parameters
 * are null in the fragment's use.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import dalviria.updatepin.VerifyPinViewModel

// Supplies the Koin view model factory for the verify PIN screen.
class VerifyPinViewModelFactory(
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched on every invoke, not when the object is constructed.
        val owner = storeOwnerProvider()
        return getViewModelFactory(
            owner, VerifyPinViewModel::class,
            qualifier, parameters, null, scope
        )
    }
}
