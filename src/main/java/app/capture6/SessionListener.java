package app.capture6;

import capture.CaptureHandler;

import app.quality.CaptureConfig;
import app.transport.TransportEvent;

import listener.CaptureImage;
import listener.CaptureResult;
import listener.CaptureWarning;
import listener.FrameEvent;
import listener.StatusUpdate;

/**
 * Callback interface used by the capture layer to report the progress and
 * outcomes of a document scanning session.
 */
public interface SessionListener extends CaptureHandler {

    /**
     * Returns the session configuration for this capture session.
     */
    CaptureConfig getState();

    /**
     * Handles the incoming event.
     *
     * @param event The incoming event to handle.
     */
    void onEvent(TransportEvent event);

    /**
     * Reports the detected document data.
     *
     * @param result classified document information
     */
    void onResult(CaptureResult result);

    /**
     * Reports a captured image.
     *
     * @param image the capture image
     */
    void onCapture(CaptureImage image);

    /**
     * Reports a warning detected during capture.
     *
     * @param warning the warning describing the issue
     */
    void onWarning(CaptureWarning warning);

    /**
     * Reports the current session status.
     *
     * @param status the session status update
     */
    void onStatus(StatusUpdate status);

    /**
     * Processes a camera frame update.
     *
     * @param frameEvent the frame event
     */
    void onFrame(FrameEvent frameEvent);
}
