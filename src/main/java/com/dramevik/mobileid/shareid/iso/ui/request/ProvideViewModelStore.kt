/*
 * Yields the ViewModelStore of whichever owner the producer returns, invoking the producer anew on
 * every call so the owner is resolved lazily.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProvideViewModelStore(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }

}
