// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay;

/**
 * What a scan activity (BaseScanActivity's subclasses) hands out as its overlay: the scanning
 * overlay that runs on the activity's scanning view (OverlayBase).
 */
public interface OverlayController {
}
