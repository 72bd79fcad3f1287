// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.metadata;

import app.events.EventListener;

/**
 * The callbacks a scan overlay hands to the SDK's recognizer view; the SDK's engine calls them
 * (this stand-in has no engine, so nothing calls them here).
 */
public class MetadataCallbacks {

    /** Told each status text the engine shows (app.overlay3.MessageOverlay's text view). */
    public EventListener e;

    /** Told each OCR result of a frame (app.overlay4's character overlays). */
    public result.ResultListener ocrResultListener;

    public void n(result.ResultListener listener) {
        ocrResultListener = listener;
    }
}
