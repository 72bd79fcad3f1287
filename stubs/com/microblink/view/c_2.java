// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view;

/** How the camera preview fits a recognizer view (RecognizerViewConfig's aspectMode). */
public enum c_2 {
    ASPECT_FILL
}
