// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.recognition;

/** A document detection's outcome, as detection.DetectionResult reports it (getStatus). */
public enum RecognitionResult {
    FAIL,
    SUCCESS,
    CAMERA_TOO_HIGH
}
