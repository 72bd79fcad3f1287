package app.events

/**
 * What a capture handler knows about the capture an event is about (a face capture hands its
 * result.CaptureResult): passed with each capture event to the handler's CaptureCallbacks.
 */
interface CaptureDetails
