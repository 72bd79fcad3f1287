// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package style;

/** How a scan overlay shows what the engine reads (app.overlay4.OverlayFactory makes its layer by it). */
public enum OverlayStyle {
    /** Dots moving over the characters being read. */
    ANIMATED_DOTS,
    /** The characters read, drawn where they stand. */
    STATIC_CHARS
}
