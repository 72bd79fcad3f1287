package app.ui.declined;

import navigation.EventBinder;
import navigation.NavigationCommand;

import android.view.View;

import com.dramevik.mobileid.shareid.iso.ui.declined.IsoDeclinedFragment;

import app.loader.RandomSource3;

public final class DeclinedClickListener implements View.OnClickListener {
    public final IsoDeclinedFragment fragment;

    public DeclinedClickListener(IsoDeclinedFragment fragment) {
        this.fragment = fragment;
    }

    // Routes each entry point by its operation code
    private Object handle(int opCode, Object... args) {
        switch (opCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948: {
                View v = (View) args[0];
                NavigationCommand.ActionCodes command = NavigationCommand.ActionCodes.INSTANCE;
                EventBinder.send(fragment, command);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(268720, v);
    }

    public Object call(int opCode, Object... args) {
        return handle(opCode, args);
    }
}
