/*
 * When run, calls stop() on the overlay controller obtained from the given adapter and does
 * nothing else.
 */
package com.microblink.fragment.overlay.misavio;

public final class ViewRefreshRunnable implements Runnable {

    private final AcceptedDocumentsAdapter owner;

    public ViewRefreshRunnable(AcceptedDocumentsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AcceptedDocumentsAdapter.getController(owner).stop();
    }
}
