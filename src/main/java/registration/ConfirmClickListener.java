package registration;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action on any dialog button; which is ignored.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ConfirmClickListener(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.invoke();
    }

}
