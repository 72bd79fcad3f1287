// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.surface;

/** The kind of surface a recognizer view shows the camera on (RecognizerViewConfig's surfaceView). */
public enum a_2 {
    SURFACE_DEFAULT
}
