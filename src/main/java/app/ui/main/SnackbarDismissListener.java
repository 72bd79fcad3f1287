/*
 * Click handler for a Snackbar's button: each click goes through a code-switched handler that runs
 * the optional action and then dismisses the snackbar. The action and snackbar are fixed at
 * construction, and dispatch exposes the same handler to other callers with any code.
 */
package app.ui.main;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import functions.Action;
import app.loader.RandomSource3;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Action action;
    public final Snackbar snackbar;

    private Object handle(int code, Object... args) {
        // The branch is picked by the code's remainder modulo a value mixed from RandomSource3's
        // output. Codes that do not match return null and have no side effects.
        switch(code % (0xebdd660 ^ RandomSource3.nextInt3())) {
        case 6948:
            View view = (View)args[0];
            Action currentAction = this.action;
            if (currentAction != null) {
                currentAction.invoke();
            }

            // Dismissal happens whether or not an action was given, so a null action only skips
            // the callback.
            this.snackbar.dismiss();
            return null;
        default:
            return null;
        }
    }

    public SnackbarDismissListener(Action action, Snackbar snackbar) {
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[]{view};
        handle(895103, args);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
