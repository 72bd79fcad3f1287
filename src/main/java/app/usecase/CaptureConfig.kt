package app.usecase

/**
 * What a document capture is run for, with the seven listeners that take its events
 * (app.log2.UseCaseMapper hands them on as app.capture5.Listeners, in this order). Sealed: a
 * capture checks which kind it has (app.biometric.ui.EventValidator); the only kind the tree
 * names is [SessionConfig].
 */
sealed class CaptureConfig(
    val frameListener: CaptureStateListener,
    val feedbackListener: FeedbackListener,
    val documentListener: DocumentListener,
    val imageListener: ImageListener,
    val stateListener: CaptureCallback,
    val errorListener: ErrorListener,
    val remoteListener: RemoteListener,
)
