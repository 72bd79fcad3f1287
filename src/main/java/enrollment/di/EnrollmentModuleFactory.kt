/*
 * Assembles a CaptureIdFrontModel from the Koin scope. The Android context comes from the Koin
 * application, not from injection parameters. It is handed on to the EnrollmentNavigator
 * definition through ContextOnlyFactory and to the CaptureCallbacks definition through
 * ContextDefinitionFactory. DocumentImagesStore and the counters wrap the cache held by the
 * scope's EnrollmentCacheHolder. Analytics, IpvEngine, retry decisions and error reporting come
 * straight from the scope.
 */
package enrollment.di

import app.accessibility.IntentNavigator
import app.capture4.CaptureCallbacks
import app.errors2.ErrorReporter
import json.JsonParser
import app.result.CaptureCounter
import app.sound.CameraSoundPlayer
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import face.SelfieRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.CaptureAnalytics
import registration.DocumentImagesStore
import registration.EnrollmentCacheHolder
import registration.BiometricsConfigStore
import registration.PreferencesHolder
import nfc.enrollment.storage.NfcEnrollmentStorage
import app.mrz.storage.DraroRenStorage
import ui.accessibility.RetryDecisionUseCase

internal object EnrollmentModuleFactory : (Scope, ParametersHolder) -> CaptureIdFrontModel {

    override fun invoke(scope: Scope, params: ParametersHolder): CaptureIdFrontModel {
        // params is never read, so callers need not pass anything. The context is the one
        // registered with Koin's androidContext.
        val context = scope.androidContext()

        // The EnrollmentNavigator definition receives a parameter holder that contains only this
        // context.
        val enrollmentNavigator: EnrollmentNavigator =
            scope.get(null, ContextOnlyFactory(context))

        val documentImagesHolder: EnrollmentCacheHolder = scope.get()
        val cache = documentImagesHolder.cache
        val selfieRepository: SelfieRepository = scope.get()

        val documentImagesStore = DocumentImagesStore(cache)
        val nfcDataRepository = BiometricsConfigStore(cache)
        val preferenceStore = PreferencesHolder(cache)
        val photoIdRecordStore = DraroRenStorage(cache)
        val biometricRecordStorage = NfcEnrollmentStorage(cache)

        val jsonParser = JsonParser()

        // EnrollmentControllerFactory builds its own CaptureAnalytics around the cache, but this
        // factory takes the instance bound in the scope.
        val captureImagesAnalytics: CaptureAnalytics = scope.get()

        val documentResultNavigator: IpvEngine = scope.get()

        val retryDecisionUseCase: RetryDecisionUseCase = scope.get()

        // These are the same key strings as in EnrollmentControllerFactory. If both factories
        // resolve the same EnrollmentCacheHolder, the front and back models count into the same
        // entries.
        val captureCounterPreference =
            CaptureCounter(cache, "KEY_COUNTER_IMAGE_CAPTURE")
        val captureCounterFlipPreference =
            CaptureCounter(cache, "KEY_COUNTER_FLIP_CAPTURE")

        val errorReporter: ErrorReporter = scope.get()

        val intentNavigator = IntentNavigator(context)

        // CaptureCallbacks receives this context plus a new VeryLowIdFeedback, whereas
        // EnrollmentControllerFactory passes a CaptureConfig for the same type.
        val captureCallbacks: CaptureCallbacks =
            scope.get(null, ContextDefinitionFactory(context))

        val cameraSoundPlayer = CameraSoundPlayer(context)

        // Arguments are positional, so the two CaptureCounter values must stay in image-then-flip
        // order.
        return CaptureIdFrontModel(
            intentNavigator,
            enrollmentNavigator,
            documentResultNavigator,
            documentImagesStore,
            jsonParser,
            captureCallbacks,
            captureImagesAnalytics,
            cameraSoundPlayer,
            retryDecisionUseCase,
            captureCounterPreference,
            captureCounterFlipPreference,
            errorReporter
        )
    }
}
