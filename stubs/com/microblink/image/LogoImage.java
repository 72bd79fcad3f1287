// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** The logo a basic scan overlay shows (BasicOverlaySettings' logo); a type only here. */
public interface LogoImage {
}
