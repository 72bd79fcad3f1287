// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.documentcapture;

/** What the document capture overlay asks of the person (DocumentCaptureOverlay's state, its presenter's setState). */
public enum DocumentCaptureState {
    SEARCHING_DOCUMENT,
    MOVE_CLOSER,
    HOLD_STEADY
}
