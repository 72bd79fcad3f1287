package registration;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whatever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
