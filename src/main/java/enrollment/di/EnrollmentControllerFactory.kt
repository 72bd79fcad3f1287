/*
 * Assembles a CaptureIdBackImageModel. The context comes from the first injection parameter, and
 * the cache comes from the scope's EnrollmentCacheHolder. Each collaborator is either fetched from
 * the Koin scope or built directly around that cache or context. CaptureCallbacks is resolved
 * through ContextFactory, so its definition receives this context plus a fresh CaptureConfig. The
 * two CaptureCounter instances use the same cache and differ only by their key strings.
 */
package enrollment.di

import android.content.Context
import app.accessibility.IntentNavigator
import app.analytics.AnalyticsTracker
import app.capture4.CaptureCallbacks
import app.errors2.ErrorReporter
import json.JsonParser
import app.result.CaptureCounter
import app.sound.CameraSoundPlayer
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import face.SelfieRepository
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

internal object EnrollmentControllerFactory : (Scope, ParametersHolder) -> CaptureIdBackImageModel {

    override fun invoke(scope: Scope, params: ParametersHolder): CaptureIdBackImageModel {
        // Callers must pass the Context as the first parameter, because component1 takes the first
        // value and casts it to Context.
        val context: Context = params.component1()

        val intentNavigator = IntentNavigator(context)

        val documentImagesHolder: EnrollmentCacheHolder = scope.get()
        val cache = documentImagesHolder.cache
        val selfieRepository: SelfieRepository = scope.get()
        val documentImagesStore = DocumentImagesStore(cache)

        // These instances are created but not kept.
        BiometricsConfigStore(cache)
        PreferencesHolder(cache)
        DraroRenStorage(cache)
        NfcEnrollmentStorage(cache)

        val analytics: AnalyticsTracker = scope.get()

        val jsonParser = JsonParser()

        // Koin calls the ContextFactory to build the parameters for the CaptureCallbacks
        // definition, here this context and a new CaptureConfig. The null qualifier selects the
        // unqualified binding.
        val captureCallbacks: CaptureCallbacks = scope.get(null, ContextFactory(context))

        val captureImagesAnalytics =
            CaptureAnalytics(analyticsTracker = analytics, preferences = cache)

        val cameraSoundPlayer = CameraSoundPlayer(context)

        val retryDecisionUseCase: RetryDecisionUseCase = scope.get()

        // Both counters are backed by one cache, so the key strings alone keep the image-capture
        // and flip-capture counts apart. Giving both the same key would merge the two counts.
        val captureCounterPreference =
            CaptureCounter(cache, "KEY_COUNTER_IMAGE_CAPTURE")
        val captureCounterFlipPreference =
            CaptureCounter(cache, "KEY_COUNTER_FLIP_CAPTURE")

        val errorReporter: ErrorReporter = scope.get()

        // Arguments are passed by position. Swapping adjacent values of the same type, such as the
        // two CaptureCounter instances, would still compile but would mix up the counts.
        return CaptureIdBackImageModel(
            intentNavigator,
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
