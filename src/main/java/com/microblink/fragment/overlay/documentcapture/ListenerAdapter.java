/*
 * Installed as the torch button's listener. It forwards each enabled and visibility change to the
 * presenter's lighting and torch state, then to the external listener set through setListener;
 * that last step is skipped when no listener is set.
 */
package com.microblink.fragment.overlay.documentcapture;

import app.listeners.FlagListener;

final class ListenerAdapter implements FlagListener {

    final DocumentCaptureOverlay overlay;

    ListenerAdapter(DocumentCaptureOverlay latency) {
        super();
        overlay = latency;
    }

    @Override
    public final void setEnabled(boolean flag) {
        DocumentCaptureOverlay.getPresenter(overlay).setLightingEnabled(flag);
        if (DocumentCaptureOverlay.getListener(overlay) != null)
            DocumentCaptureOverlay.getListener(overlay).setEnabled(flag);
    }

    @Override
    public final void setVisible(boolean state) {
        DocumentCaptureOverlay.getPresenter(overlay).setTorchState(state);
        if (DocumentCaptureOverlay.getListener(overlay) != null)
            DocumentCaptureOverlay.getListener(overlay).setVisible(state);
    }
}
