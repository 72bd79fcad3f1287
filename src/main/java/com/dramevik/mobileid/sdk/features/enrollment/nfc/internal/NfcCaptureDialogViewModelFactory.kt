/*
 * Wraps Koin's getViewModelFactory in a function object that builds the NfcCaptureViewModel
 * factory on demand.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

// Builds the Koin view model factory for the capture dialog's view model.
internal class NfcCaptureDialogViewModelFactory
constructor(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {

    // owner() is evaluated on each call, so the owner does not need to exist when this object is
    // built; parameters is passed on without being evaluated.
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner(), NfcCaptureViewModel::class, qualifier, parameters, null, scope)
}
