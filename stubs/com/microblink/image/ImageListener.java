// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** What a scan overlay hands the images it captures to (misavio.OverlaySettings' image listener); a type only here. */
public interface ImageListener {
}
