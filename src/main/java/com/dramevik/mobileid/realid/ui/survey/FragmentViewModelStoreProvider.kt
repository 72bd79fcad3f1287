/*
 * Reads the view-model store from the owner lambda on each call, so no store is cached here.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
