// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay;

public enum Side {
    FIRST_SIDE, SECOND_SIDE;
}
