package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.capture4.CaptureCallbacks
import app.capture4.CaptureConfigBase
import app.capture4.ContextBinding
import license.LicenseSession

/**
 * Creates the [CaptureCallbacks] bound to the caller's context.
 */
internal val ContextFactory: Function2<Scope, ParametersHolder, CaptureCallbacks> = { scope, params ->
    ContextBinding(
        callerContext = params.elementAt<Context>(0, Context::class),
        captureListener = params.elementAt<CaptureConfigBase>(1, CaptureConfigBase::class),
        licenseActivationJob = scope.get<LicenseSession>(),
    )
}
