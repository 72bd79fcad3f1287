package app.transport

/**
 * Listener that a capture session (capture.CaptureSession.setProgressListener) is given for the
 * capture's progress; the session's callers name no callback of it.
 */
interface ProgressListener
