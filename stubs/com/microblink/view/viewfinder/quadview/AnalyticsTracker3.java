// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.viewfinder.quadview;

/** How a basic scan overlay's viewfinder draws its corners (BasicOverlaySettings' corner style). */
public enum AnalyticsTracker3 {
    /** The corners of the barcode scan screen. */
    DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY
}
