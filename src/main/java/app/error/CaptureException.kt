package app.error

/**
 * A failed capture, with its error code: the capture engine's exception (errors.CaptureException),
 * which CaptureHandler2 hands to a capture listener's onError2.
 */
typealias CaptureException = errors.CaptureException
