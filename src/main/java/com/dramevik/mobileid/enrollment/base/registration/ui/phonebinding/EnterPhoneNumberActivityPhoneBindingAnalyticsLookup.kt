/*
 * Each call of this function picks a scope from the component and asks it for
 * PhoneBindingAnalytics.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import registration.PhoneBindingAnalytics
import registration.KoinHelper

class EnterPhoneNumberActivityPhoneBindingAnalyticsLookup(private val koinComponent: KoinComponent): () -> PhoneBindingAnalytics{
    override fun invoke(): PhoneBindingAnalytics {
        val currentScope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else { KoinHelper.getRepository(koinComponent) }
        // Nothing is cached here, so whether calls share one instance depends on the registered
        // definition.
        return currentScope.get(PhoneBindingAnalytics::class, null, null)
    }
}
