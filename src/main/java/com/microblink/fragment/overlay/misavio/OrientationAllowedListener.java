/*
 * Tells the recognizer view which device orientations scanning may use. In multi-window mode, or
 * when settings.secondPass is false, every orientation is allowed. Otherwise only portrait and
 * upside-down portrait pass. The multi-window flag is fixed when the listener is built.
 */
package com.microblink.fragment.overlay.misavio;

import androidx.annotation.NonNull;

import com.microblink.view.OrientationAllowedCallback;

import app.orientation.ScanOrientation;

final class OrientationAllowedListener implements OrientationAllowedCallback {
    private final MisaVioScanController controller;
    private final boolean inMultiWindow;

    OrientationAllowedListener(MisaVioScanController controller, boolean inMultiWindow) {
        this.controller = controller;
        this.inMultiWindow = inMultiWindow;
    }

    @Override
    public boolean isOrientationAllowed(@NonNull ScanOrientation orientation) {
        return this.inMultiWindow || !this.controller.settings.secondPass || orientation == ScanOrientation.ORIENTATION_PORTRAIT || orientation == ScanOrientation.ORIENTATION_PORTRAIT_UPSIDE;
    }
}
