/*
 * Lazily resolves the capture-state announcer from the component's Koin scope, on every invoke.
 * The lookup key is face.feedback.CaptureStateAnnouncer, which is imported here under the
 * AccessibilityAnnouncer alias.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import org.koin.android.ext.android.getKoinScope

class InjectEnrollmentDependency(private val callbacks: ComponentCallbacks) : () -> AccessibilityAnnouncer {
    override fun invoke(): AccessibilityAnnouncer {
        return callbacks.getKoinScope().get(AccessibilityAnnouncer::class, null, null)
    }

}
