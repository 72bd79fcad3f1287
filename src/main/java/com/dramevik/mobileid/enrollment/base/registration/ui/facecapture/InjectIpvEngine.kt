/*
 * Defers fetching an IpvEngine from the callbacks' Koin scope until the function is invoked.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import enrollment.IpvEngine
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [IpvEngine] from the Koin container.
 */
class InjectIpvEngine(private val callbacks: ComponentCallbacks) : () -> IpvEngine {

    /**
     * Repeats an unqualified lookup without parameters on every call.
     */
    override fun invoke(): IpvEngine = callbacks.getKoinScope().get(IpvEngine::class, null, null)
}
