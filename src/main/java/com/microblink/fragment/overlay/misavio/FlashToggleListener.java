/*
 * Relays each flash state change to the overlay controller reached through the given adapter, and
 * passes the enabled flag through unchanged.
 */
package com.microblink.fragment.overlay.misavio;

import flash.FlashStateCallback;

public final class FlashToggleListener implements FlashStateCallback {

    private final AcceptedDocumentsAdapter owner;

    public FlashToggleListener(AcceptedDocumentsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFlashStateChanged(boolean enabled) {
        AcceptedDocumentsAdapter.getController(owner).setFlashEnabled(enabled);
    }
}
