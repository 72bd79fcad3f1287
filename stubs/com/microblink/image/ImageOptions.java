// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** Which images a scan overlay captures (misavio.OverlaySettings' image options); a type only here. */
public interface ImageOptions {
}
