package registration;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback when the dialog is cancelled, for example by back press.
 */
public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        callback.invoke();
    }

}
