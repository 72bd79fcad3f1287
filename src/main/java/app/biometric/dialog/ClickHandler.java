/*
 * Dialog button listener that routes each click, with the dialog and the button index, under
 * selector 16295 through a private switch. Its one handled case unpacks both arguments, reads
 * SessionDialogProvider.VERSION_CODE and returns null.
 */
package app.biometric.dialog;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class ClickHandler implements DialogInterface.OnClickListener {

    private Object handleClick(int selector, Object... args) {
        // The remainder against 0xebdd660 XOR RandomSource3.nextInt3() picks the case, so whether
        // 16295 lands on 6946 depends on that value.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                int versionCode = SessionDialogProvider.VERSION_CODE;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(16295, new Object[]{dialog, which});
    }

    public Object dispatch(int selector, Object... args) {
        return this.handleClick(selector, args);
    }
}
