package app.transport

/**
 * Listener that a capture session (capture.CaptureSession.setStatusListener) is given for the
 * capture's status; the session's callers name no callback of it.
 */
interface StatusListener
