/*
 * Wraps the Koin lookup of a BackupDefinition in a function that runs only when called, not at
 * construction.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.BackupDefinition
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [BackupDefinition] from the Koin container.
 */
class FaceCaptureResolverOne(private val callbacks: ComponentCallbacks) : () -> BackupDefinition {

    /**
     * Looks up again on each call with no qualifier; Koin throws if no definition exists.
     */
    override fun invoke(): BackupDefinition = callbacks.getKoinScope().get(BackupDefinition::class, null, null)
}
