/*
 * Supplies a CaptureStateAnnouncer, imported under the alias AccessibilityAnnouncer, from the Koin
 * scope of the given callbacks only when invoked.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [AccessibilityAnnouncer] from the Koin container.
 */
class InjectAccessibilityAnnouncer(private val callbacks: ComponentCallbacks) : () -> AccessibilityAnnouncer {

    /**
     * The alias does not change the lookup key, since Koin searches for CaptureStateAnnouncer.
     */
    override fun invoke(): AccessibilityAnnouncer = callbacks.getKoinScope().get(AccessibilityAnnouncer::class, null, null)
}
