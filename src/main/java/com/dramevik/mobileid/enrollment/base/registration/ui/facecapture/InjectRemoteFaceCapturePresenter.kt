/*
 * Lazily resolves the RemoteFaceCapturePresenter from the component's Koin scope. Koin calls the
 * ParamsProvider during resolution to get the scene view and the activity. The activity's binding
 * must therefore already exist when this is invoked.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import registration.RemoteFaceCapturePresenter

class InjectRemoteFaceCapturePresenter(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParamsProvider
) : () -> RemoteFaceCapturePresenter {
    override fun invoke(): RemoteFaceCapturePresenter {
        return callbacks.getKoinScope().get(RemoteFaceCapturePresenter::class, null, parameters)
    }

}
