// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.hardware.camera;

/** The video resolution a recognizer view asks the camera for (RecognizerViewConfig's videoResolution). */
public enum h_2 {
    VIDEO_RESOLUTION_DEFAULT
}
