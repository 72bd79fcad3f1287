package app.inbox.ui;

import android.content.DialogInterface;

import functions.Action;

/**
 * {@link DialogInterface.OnClickListener} which invokes a no-argument function and then dismisses the dialog.
 */
public final class InvokeClickListener implements DialogInterface.OnClickListener {

    public final Action action;

    /**
     * Create a new {@link DialogInterface.OnClickListener} that invokes the provided no-argument function.
     * @param action the no-argument function to invoke when called
     */
    public InvokeClickListener(final Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.action.invoke();
        dialog.dismiss();
    }
}
