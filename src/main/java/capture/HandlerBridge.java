package capture;

import app.capture8.Tag2;

/**
 * Wraps a finger capture handler as a Tag2 and exposes it as owner.
 */
public final class HandlerBridge implements Tag2 {
    public final FingerCaptureHandler owner;

    public HandlerBridge(FingerCaptureHandler owner) {
        this.owner = owner;
    }
}
