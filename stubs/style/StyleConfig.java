// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package style;

/** The style a basic scan overlay takes (BasicOverlaySettings' style config). */
public enum StyleConfig {
    DEFAULT
}
