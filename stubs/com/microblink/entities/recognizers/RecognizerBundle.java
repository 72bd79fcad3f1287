// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

/**
 * The recognizers that a scan runs, as an overlay's settings take them (BasicOverlaySettings, and
 * misavio.OverlaySettings as its RecognizerCollection); a type only here.
 */
public class RecognizerBundle {
}
