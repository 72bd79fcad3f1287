/*
 * Gives the ViewModelStore of a lazily resolved owner and calls the owner supplier again on every
 * invocation instead of caching it.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        storeOwnerProvider().viewModelStore
}
