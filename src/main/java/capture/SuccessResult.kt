package capture

/**
 * The capture information of a successful face capture, as the analytics records carry it: the
 * engine's result block (AnalyticsEvents hands FaceCaptureData.mfacs).
 */
typealias SuccessResult = app.capture8.MfacsConfig
