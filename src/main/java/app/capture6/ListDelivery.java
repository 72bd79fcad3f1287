/*
 * Main-thread step that hands the list collected by ResultDispatcher to the session's status
 * listener through onStatus. It checks neither for a null listener nor for a stopped session here;
 * ResultDispatcher checks both before posting.
 */
package app.capture6;

import java.util.ArrayList;

import app.loader.RandomSource3;

public final class ListDelivery implements Runnable {

    public final ResultDispatcher dispatcher;
    public final ArrayList list;

    public ListDelivery(ResultDispatcher dispatcher, ArrayList list) {
        super();
        this.dispatcher = dispatcher;
        this.list = list;
    }

    @Override
    public final void run() {
        this.dispatch(830529);
    }

    public Object dispatch(int flyweight, Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                dispatcher.session.statusListener.onStatus(list);
                break;
            }
        }
        return null;
    }
}
