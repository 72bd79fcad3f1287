package app.inbox.ui;

import android.content.DialogInterface;

import functions.Action;

/**
 * {@link DialogInterface.OnClickListener} that invokes a no-argument function and dismisses the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final Action action;

    /**
     * Construct a new {@code DismissClickListener} that invokes the provided no-argument function. Note that the
     * provided function is invoked *before* the dialog is dismissed.
     * @param action the no-argument function to invoke
     */
    public DismissClickListener(final Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.action.invoke();
        dialog.dismiss();
    }

}
