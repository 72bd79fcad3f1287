package callbacks;

import video.recording.VideoRecording;

/**
 * Receives the recording of a capture (the preview frames its handler stored while it ran) once
 * the capture has stopped (CaptureHandler2's listener): its generate() turns it into a video.
 */
public interface RecordingListener {
    void onRecording(VideoRecording recording);
}
