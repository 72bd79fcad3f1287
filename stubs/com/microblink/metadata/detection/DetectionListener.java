// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.metadata.detection;

/** Told that the engine found no document in a frame. */
public interface DetectionListener {
    void onDetectionFailed();
}
