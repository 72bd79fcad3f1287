package app.fentavik.di

import Wp.ParametersHolder
import Zp.Scope
import face.feedback.AccessibilityAnnouncer
import face.feedback.AccessibilityReaderProvider
import zp.androidContext

/**
 * Creates an [AccessibilityAnnouncer] for the Smart SDK.
 */
internal val LivenessEngineFactory: Function2<Scope, ParametersHolder, AccessibilityAnnouncer> = { scope, _ ->
    val readerProvider = AccessibilityReaderProvider.forContext(scope.androidContext())
    AccessibilityAnnouncer(
        scope.androidContext(),
        readerProvider,
    )
}
