/*
 * Dismiss listener bound to one CancellableSessionDialog. When the selected case runs, it cancels
 * the dialog's scheduled onboarding-timeout work unless the dialog's dismissed flag is already
 * set, and then cancels the session timer.
 */
package app.biometric.dialog;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final CancellableSessionDialog session;

    public DismissHandler(CancellableSessionDialog d) {
        session = d;
    }

    private Object handleDismiss(int n, Object... objects) {
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6994: {
                DialogInterface dialog = (DialogInterface) objects[0];
                CancellableSessionDialog owner = session;
                // Cancelling the scheduled dialog is skipped when dismissed already reads true.
                if (!owner.dismissed.get()) {
                    owner.onBoardingTimeoutDialogWorkerRunner.cancelScheduledDialog();
                }

                // The timer is cancelled whatever the flag holds.
                owner.sessionDialogTimer.cancel();

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handleDismiss(502491, new Object[]{dialog});
    }

    public Object dispatch(int selector, Object... args) {
        return this.handleDismiss(selector, args);
    }
}
