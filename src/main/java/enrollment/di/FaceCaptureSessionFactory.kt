/*
 * Builds an EnrollmentStarter that pairs the retry decision use case with a CaptureCounter on the
 * shared enrollment cache.
 */
package enrollment.di

import app.result.CaptureCounter
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder
import ui.accessibility.RetryDecisionUseCase

/**
 * Every starter built here gets a counter on the same cache and the fixed key KEY_FACE_CAPTURE.
 */
internal val FaceCaptureSessionFactory: (Scope, ParametersHolder) -> EnrollmentStarter = { scope, _ ->
    val retryDecisionUseCase = scope.get<RetryDecisionUseCase>()
    val ehCache = scope.get<EnrollmentCacheHolder>()
    EnrollmentStarter(
        retryDecisionUseCase,
        CaptureCounter(ehCache.cache, "KEY_FACE_CAPTURE")
    )
}
