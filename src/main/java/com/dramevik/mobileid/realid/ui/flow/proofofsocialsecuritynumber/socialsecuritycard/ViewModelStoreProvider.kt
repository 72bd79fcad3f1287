package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner created by [ownerProducer].
 */
class ViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore? {
    override operator fun invoke(): ViewModelStore? {
        // The cast throws ClassCastException when the producer returns null or an object that is
        // not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
