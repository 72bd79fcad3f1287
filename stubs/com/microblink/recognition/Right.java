// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

public enum Right {
    ALLOW_CUSTOM_UI, ALLOW_REMOVE_OVERLAY, ALLOW_REMOVE_BLINK_CARD_OVERLAY;
}
