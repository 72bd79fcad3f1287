// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay;

import androidx.annotation.NonNull;

/** Gives an overlay the text for each of its message keys (DocumentOverlayStrings.StringKeyProvider). */
public interface OverlayStringProvider<P extends OverlayStringProvider<P, K>, K> {
    @NonNull
    String get(@NonNull K key);
}
