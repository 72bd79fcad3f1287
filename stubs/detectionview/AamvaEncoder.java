// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package detectionview;

/** How a basic scan overlay lays out its views (BasicOverlaySettings' view mode). */
public enum AamvaEncoder {
    DEFAULT
}
