// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.hardware.camera;

/** The camera a recognizer view opens (app.camera2.RecognizerViewConfig's cameraType). */
public enum d_2 {
    CAMERA_DEFAULT
}
