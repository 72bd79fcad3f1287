/*
 * Builds a Koin module holding one shared ContentResolverStorage tied to the Android context and a
 * factory that creates a new SceneCaptureController each time one is requested with four runtime
 * parameters.
 */
package authentication.face

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import app.capture9.SceneCaptureController
import app.fentavik.di.ResultCallback
import biometric.storage.ContentResolverStorage
import face.CaptureHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

internal object FaceVerificationModule {

    fun createModule() = module {
        // As a single, every lookup in this container gets the same instance, and androidContext()
        // must have been set when the container started.
        single {
            ContentResolverStorage(androidContext())
        }
        // The first four arguments come from the caller's parameters, the rest from the container.
        factory { (scope: CoroutineScope, sceneView: SceneView, resultCallback: ResultCallback<Any?>, captureHandler: CaptureHandler) ->
            SceneCaptureController(
                scope,
                get(),
                sceneView,
                get(),
                get(),
                resultCallback,
                captureHandler,
                get()
            )
        }
    }
}
