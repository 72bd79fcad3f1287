/*
 * Acts as a no-argument function that resolves the NetworkAwareExecutionFlow from Koin on every
 * call, so the lookup waits until it is needed.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import registration.KoinHelper
import registration.NetworkAwareExecutionFlow

class EnterPhoneNumberActivityExecutionFlowLookup(private val koinComponent: KoinComponent): () -> NetworkAwareExecutionFlow{
    override fun invoke(): NetworkAwareExecutionFlow {
        val currentScope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else { KoinHelper.getRepository(koinComponent) }
        // Null qualifier and parameters select the type's unqualified definition.
        return currentScope.get(NetworkAwareExecutionFlow::class, null, null)
    }
}
