package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily produced owner.
internal class NfcCaptureDialogViewModelStore
constructor(
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    // The owner function runs on every call, so the store always belongs to whatever owner it
    // returns now.
    override fun invoke() = owner().viewModelStore
}
