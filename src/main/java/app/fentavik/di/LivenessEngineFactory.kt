package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import face.feedback.AccessibilityReaderProvider
import org.koin.android.ext.koin.androidContext

/**
 * Creates an [AccessibilityAnnouncer] for the Smart SDK.
 */
internal val LivenessEngineFactory: Function2<Scope, ParametersHolder, AccessibilityAnnouncer> = { scope, _ ->
    val readerProvider = AccessibilityReaderProvider.create(scope.androidContext())
    AccessibilityAnnouncer(
        scope.androidContext(),
        readerProvider,
    )
}
