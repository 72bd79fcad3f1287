/*
 * Runnable that hands a copy of the handler's fingerBoxes to its boxListener and then empties the
 * shared list.
 */
package capture;

import java.util.ArrayList;

import app.loader.RandomSource3;

import biometric.data.CaptureFrame;

public final class ListNotifier implements Runnable {

    public final ListenerCallback callback;

    @Override
    public final void run() {
        notifyListener(793133);
    }

    public ListNotifier(ListenerCallback callback) {
        this.callback = callback;
    }

    private Object notifyListener(int i, Object... objectArr) {
        Object object = null;
        int n = i % (0xebdd660 ^ RandomSource3.key());
        switch (n) {
            case 7817:
                // The copy is made before onSuccess, so the listener keeps its own list after the
                // shared one is cleared below.
                ArrayList<CaptureFrame> arrayList = new ArrayList<>(this.callback.handler.fingerBoxes.size());
                arrayList.addAll(this.callback.handler.fingerBoxes);
                // boxListener was checked for null only when this runnable was posted; it is not
                // checked again here.
                this.callback.handler.boxListener.onSuccess(arrayList);
                this.callback.handler.fingerBoxes.clear();
                return object;
            default:
                return object;
        }
    }

    public Object dispatch(int i, Object... k) {
        return notifyListener(i, k);
    }
}
