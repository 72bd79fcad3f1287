package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import face.feedback.AccessibilityAnnouncer
import yp.a_2

/**
 * Resolves [AccessibilityAnnouncer] from the Koin container.
 */
class FaceCaptureResolverEight(private val callbacks: ComponentCallbacks) : () -> AccessibilityAnnouncer {

    /**
     * The lookup runs on each invocation, so the callbacks passed in must stay valid while this
     * function is used.
     */
    override fun invoke(): AccessibilityAnnouncer = a_2.a(callbacks).o(AccessibilityAnnouncer::class, null, null)
}
