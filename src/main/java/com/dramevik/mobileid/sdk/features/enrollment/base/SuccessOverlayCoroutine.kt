package com.dramevik.mobileid.sdk.features.enrollment.base

/** The success overlay's resume step: announces its text, as the flip-over overlay's does. */
internal typealias SuccessOverlayCoroutine = registration.FlipOverViewStateContinuation
