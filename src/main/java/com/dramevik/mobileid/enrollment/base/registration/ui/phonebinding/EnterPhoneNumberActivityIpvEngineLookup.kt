/*
 * Lets callers hold a function that fetches the IpvEngine from Koin only when invoked, using the
 * same scope choice as the other lookups here.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import enrollment.IpvEngine
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import registration.KoinHelper

class EnterPhoneNumberActivityIpvEngineLookup(private val koinComponent: KoinComponent): () -> IpvEngine{
    override fun invoke(): IpvEngine {
        // The scope is chosen again on every call and never cached.
        val currentScope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else { KoinHelper.getRepository(koinComponent) }
        return currentScope.get(IpvEngine::class, null, null)
    }
}
