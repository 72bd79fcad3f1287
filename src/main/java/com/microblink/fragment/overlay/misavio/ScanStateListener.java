/*
 * Forwards each scan state change, which carries no arguments, to the adapter's static
 * handleScanStateChange, so all handling and state lookup happen in the adapter.
 */
package com.microblink.fragment.overlay.misavio;

import com.microblink.metadata.detection.ScanStateCallback;

public final class ScanStateListener implements ScanStateCallback {

    private final AcceptedDocumentsAdapter owner;

    public ScanStateListener(AcceptedDocumentsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onScanStateChanged() {
        AcceptedDocumentsAdapter.handleScanStateChange(owner);
    }
}
