package app.capture8

/** A capture or camera parameter (a KeyValueEntry) that MscCaptureOptions hands to the capture engine. */
interface Listener
