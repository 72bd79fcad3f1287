package transport

/**
 * Frame listener that an image capture handler is given (ImageCaptureHandler.setFrameCallback);
 * its callers name no callback of it.
 */
interface FrameCallback
