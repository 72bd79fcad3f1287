package app.usecase

import app.session.SessionInfo

/**
 * A capture run in a remote session: com.dramevik.mscprovider.SessionFactory takes the session's
 * id, API key and base URL from [sessionInfo] for each API client it builds.
 */
class SessionConfig(
    @JvmField val sessionInfo: SessionInfo,
    frameListener: CaptureStateListener,
    feedbackListener: FeedbackListener,
    documentListener: DocumentListener,
    imageListener: ImageListener,
    stateListener: CaptureCallback,
    errorListener: ErrorListener,
    remoteListener: RemoteListener,
) : CaptureConfig(
    frameListener,
    feedbackListener,
    documentListener,
    imageListener,
    stateListener,
    errorListener,
    remoteListener,
)
