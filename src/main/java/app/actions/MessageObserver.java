/*
 * Forwards each LiveData change to the held NfcEngagementHandler through a keyed switch whose one
 * working case casts its first argument to Result2 and calls onMessage; a null value is passed on
 * as null.
 */
package app.actions;

import androidx.lifecycle.Observer;

import app.loader.RandomSource3;

import app.presentment.Result2;

public final class MessageObserver implements Observer {
    public final NfcEngagementHandler listener;

    public MessageObserver(NfcEngagementHandler listener) {
        this.listener = listener;
    }

    // Calls arrive keyed by an id that is reduced against a runtime key.
    private Object route(int i, Object... os) {
        // Only remainder 6936 does work; any other remainder does nothing and returns null.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6936:
                {
                    Object message = (Object) os[0];
                    listener.onMessage((Result2) message);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object message) {
        route(493084, message);
    }

    @Override
    public Object uJ(int i, Object... os) {
        return route(i, os);
    }
}
