package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.BackupDefinition
import yp.a_2

/**
 * Resolves [BackupDefinition] from the Koin container.
 */
class FaceCaptureResolverOne(private val callbacks: ComponentCallbacks) : () -> BackupDefinition {

    /**
     * Nothing is cached here, so each call resolves again; the two null arguments leave out any
     * qualifier and parameters.
     */
    override fun invoke(): BackupDefinition = a_2.a(callbacks).o(BackupDefinition::class, null, null)
}
