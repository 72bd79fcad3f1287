/*
 * Event listener that receives status text and posts a TextUpdater carrying it to the overlay's
 * handler, so the text view changes on that handler's thread. MessageOverlay installs it on the
 * metadata callbacks.
 */
package app.overlay3;

import androidx.annotation.NonNull;

import app.events.EventListener;
import app.loader.RandomSource3;

public final class MessageCallback implements EventListener {

    public final MessageOverlay overlay;

    public MessageCallback(MessageOverlay overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final void onEvent(@NonNull String text) {
        this.dispatch(366786, text);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch(flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2175: {
                String text = (String)arguments[0];
                this.overlay.handler.post(new TextUpdater(this, text));
                break;
            }
        }
        return null;
    }
}
