/*
 * Registers the Koin definitions for license, accessibility, storage and face capture components,
 * each handing the resolving scope and the caller's parameters to a factory function.
 */
package app.fentavik.di

import org.koin.core.module.Module
import app.capture4.CaptureCallbacks
import org.koin.dsl.module
import face.BioSdkEnrollmentCoordinator
import face.RemoteFaceCaptureEnrollmentCoordinator
import face.SelfieRepository
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import license.LicenseSession

object FentaVikModule {
    /**
     * A getter, so every read builds a fresh Module with new definitions.
     */
    val modules: Module
        get() = module {
            single<LicenseSession> { params ->
                SessionFactory(this, params)
            }

            single<AccessibilityAnnouncer> { params ->
                LivenessEngineFactory(this, params)
            }

            // A factory, so each get builds a new coordinator, and the caller must pass all four
            // positional parameters every time.
            factory<BioSdkEnrollmentCoordinator> { params ->
                SceneViewModelFactory(this, params)
            }

            factory<CaptureCallbacks> { params ->
                ContextFactory(this, params)
            }

            single<SelfieRepository> { params ->
                SecretPrefsFactory(this, params)
            }

            factory<RemoteFaceCaptureEnrollmentCoordinator> { params ->
                RemoteLivenessFactory(this, params)
            }
        }
}
