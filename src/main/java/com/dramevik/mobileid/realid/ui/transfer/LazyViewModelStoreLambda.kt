/*
 * Resolves a ViewModelStore by calling the owner supplier at invoke time, so the owner need not
 * exist yet when this object is built.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LazyViewModelStoreLambda(
    val storeOwner: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = storeOwner().viewModelStore
}
