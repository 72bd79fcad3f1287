package sdk.internal

import activation.EnrollmentController
import activation.EnrollmentSession
import activation.Preparable
import activation.ProbeSource
import app.capture.CaptureController
import org.koin.core.module.Module
import org.koin.core.module.dsl.new

internal val dependenciesModule: Module.() -> Unit = {
    single<EnrollmentCandidatesProvider> { new(::ClaimsHandlerFactory) }
    single<Preparable> { new(::EnrollmentFactory) }
    single<ProbeSource> { new(::ComponentFactory) }
    single<EnrollmentController> { new(::DependenciesFactory2) }
    single<EnrollmentSession> { CaptureController.create(get(), get(), (get() as FacialComponent).detectionMetrics) }
}
