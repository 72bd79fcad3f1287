/*
 * Runnable that MessageCallback posts. It writes its text into the overlay's text view on the
 * handler's thread. It does nothing when the view has not been created yet, and it skips the write
 * when the view already shows the same text.
 */
package app.overlay3;

import app.loader.RandomSource3;

public final class TextUpdater implements Runnable {

    public final String text;
    public final MessageCallback callback;

    public TextUpdater(MessageCallback callback, String text) {
        super();
        this.callback = callback;
        this.text = text;
    }

    public Object dispatch(int flyweight, Object... arguments) {
        switch(flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                MessageCallback mCallback = callback;
                if(MessageOverlay.getTextView((mCallback.overlay)) != null) {
                    // When repeated events carry identical text, the view is left as it is instead
                    // of being set again.
                    if(!MessageOverlay.getTextView(mCallback.overlay).getText().equals(text)) {
                        MessageOverlay.getTextView(mCallback.overlay).setText(text);
                    }
                }

                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatch(157401);
    }
}
