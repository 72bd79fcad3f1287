/*
 * Looks up the ViewModelStore from the owner provider on each call, so no store is touched until
 * one is needed.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UpdatePinViewModelStoreProvider(private val storeOwnerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        storeOwnerProvider().viewModelStore
}
