/*
 * Turns a ViewModelStoreOwner supplier into a ViewModelStore supplier, calling the supplier anew
 * on each invoke.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
