/*
 * Engine callback that, while the session is capturing, copies everything in the session's
 * callbacks collection into a new list and clears the collection. When a status listener is set
 * and the session is not stopped, it posts that list to the listener through a ListDelivery.
 */
package app.capture6;

import java.util.ArrayList;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;

public final class ResultDispatcher implements MSCCallback {

    public final DocumentCaptureHandler session;

    public ResultDispatcher(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

    @Override
    public final void Callback() {
        this.uJ(65894);
    }

    @Override
    public Object uJ(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                ResultDispatcher self = this;
                if (self.session.isCapturing() && MSCEngine.getInstance() != null) {
                    ArrayList array_list = new ArrayList();
                    // The main thread gets its own list, so later additions to the session's
                    // collection do not reach the posted list.
                    array_list.addAll(self.session.callbacks);
                    // The collection is cleared even when no listener is set, so those items are
                    // dropped.
                    self.session.callbacks.clear();
                    if (self.session.statusListener != null && !self.session.isStopped()) {
                        self.session.mainHandler.post(new ListDelivery(self, array_list));
                    }
                }
                break;
        }
        return null;
    }
}
