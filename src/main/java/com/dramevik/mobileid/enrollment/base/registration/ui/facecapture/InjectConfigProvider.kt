/*
 * Lazily resolves an EnrollmentStarter from the Koin scope of the given component. The lookup runs
 * on every invoke, with no qualifier and no parameters, rather than at construction.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import org.koin.android.ext.android.getKoinScope

class InjectConfigProvider(private val callbacks: ComponentCallbacks) : () -> EnrollmentStarter {
    override fun invoke(): EnrollmentStarter {
        return callbacks.getKoinScope().get(EnrollmentStarter::class, null, null)
    }

}
