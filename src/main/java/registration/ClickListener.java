/*
 * Adapts a Kotlin no-argument function to a dialog click listener; every click runs the stored
 * action, whatever the dialog or button index.
 */
package registration;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public ClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }
}
