/*
 * Creates a TutorialStepsResolver for a caller-supplied Android Context. It chooses the face
 * capture config source by the CaptureMode given as the second injection parameter.
 */
package enrollment.di

import android.content.Context
import app.wallet.facecapture.FaceCaptureConfigProcessor
import app.wallet.facecapture.FaceCaptureConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.CaptureMode as CaptureConfiguration
import registration.TutorialStepsResolver

/**
 * Callers must pass the context first and the mode second. A missing or mistyped element makes
 * resolution fail.
 */
internal val SceneContextFactory: (Scope, ParametersHolder) -> TutorialStepsResolver = { scope, params ->
    val context = params.elementAt<Context>(0, Context::class)
    val faceCaptureConfig = params.elementAt<CaptureConfiguration>(1, CaptureConfiguration::class)

    val faceCaptureConfigProvider = when (faceCaptureConfig) {
        // The when is used as a value, so every CaptureMode needs a branch here; a new mode will
        // not compile until one is added.
        CaptureConfiguration.LOCAL -> scope.get<FaceCaptureConfigProcessor>()
        CaptureConfiguration.REMOTE -> scope.get<FaceCaptureConfigProvider>()
    }

    TutorialStepsResolver(context, faceCaptureConfigProvider)
}
