// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** The card image a BlinkCard overlay shows for the side to scan (BlinkCardOverlayConfig's primary image); a type only here. */
public interface ImageContent {
}
