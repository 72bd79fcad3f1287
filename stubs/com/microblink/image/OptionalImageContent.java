// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** The card image a BlinkCard overlay may show for the other side (BlinkCardOverlayConfig's secondary image); a type only here. */
public interface OptionalImageContent {
}
