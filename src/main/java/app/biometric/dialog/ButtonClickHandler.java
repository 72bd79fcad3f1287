/*
 * Dialog button listener that boxes the dialog and the clicked button index into an argument array
 * and routes them, under selector 343510, through a private switch. dispatch reaches the same
 * switch with a caller's own selector.
 */
package app.biometric.dialog;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class ButtonClickHandler implements DialogInterface.OnClickListener {

    private Object handleButtonClick(int selector, Object... args) {
        // The case taken is the selector's remainder after dividing by 0xebdd660 XOR
        // RandomSource3.nextInt3(), so it depends on what that call returns. The 6946 case unpacks
        // both arguments and returns null.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleButtonClick(343510, new Object[]{dialog, which});
    }

    public Object dispatch(int selector, Object... args) {
        return handleButtonClick(selector, args);
    }
}
