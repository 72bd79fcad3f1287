/*
 * Returns the current owner's view-model store, calling the owner lambda anew on each invocation.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazyProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
