/*
 * Handles the error dialog's single button. Whatever button index arrives, it sends the controller
 * back to the first side with no delay and then resumes scanning.
 */
package com.microblink.fragment.overlay.misavio;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    private final MisaVioScanController controller;

    RetryDialogClickListener(MisaVioScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MisaVioScanController controller = this.controller;
        controller.restartSecondSide(0L);
        controller.resumeScanning();
    }
}
