/*
 * Supplies a ViewModelStore lazily. Each call asks ownerProducer for the owner and returns that
 * owner's store, so the owner is resolved only when the store is requested.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
