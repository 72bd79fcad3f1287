package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.EnrollmentResultReporter
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [EnrollmentResultReporter] from the Koin container.
 */
class InjectEnrollmentResultReporter(private val callbacks: ComponentCallbacks) : () -> EnrollmentResultReporter {

    /**
     * Both null arguments mean no qualifier and no parameters; the callbacks are the only input to
     * the lookup.
     */
    override fun invoke(): EnrollmentResultReporter = callbacks.getKoinScope().get(EnrollmentResultReporter::class, null, null)
}
