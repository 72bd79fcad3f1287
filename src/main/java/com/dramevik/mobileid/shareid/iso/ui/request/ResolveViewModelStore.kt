/*
 * Returns the view model store of the owner produced at call time; the producer runs on each
 * invocation, never cached here.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ResolveViewModelStore(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }

}
