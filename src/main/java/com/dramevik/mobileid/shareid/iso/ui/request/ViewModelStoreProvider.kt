/*
 * Each invoke returns the ViewModelStore of whatever owner storeProducer yields at that moment.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val storeProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        storeProducer().viewModelStore
}
