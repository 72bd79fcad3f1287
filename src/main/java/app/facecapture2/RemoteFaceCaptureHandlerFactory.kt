package app.facecapture2

/**
 * Handed to the remote face capture coordinator by its factory; the coordinator builds its capture
 * handler through the scene sets, and calls nothing on this.
 */
class RemoteFaceCaptureHandlerFactory
