/*
 * Defers getting a RegistrationDependency from Koin until the function is called, so building the
 * resolver does no container lookup.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.RegistrationDependency
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [RegistrationDependency] from the Koin container.
 */
class FaceCaptureResolverThree(private val callbacks: ComponentCallbacks) : () -> RegistrationDependency {

    /**
     * Passes no qualifier or parameters, and nothing is cached here.
     */
    override fun invoke(): RegistrationDependency = callbacks.getKoinScope().get(RegistrationDependency::class, null, null)
}
