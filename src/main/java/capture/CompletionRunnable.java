/*
 * Runs when posted after a completion callback and resets the owning capture handler through
 * onReset. run() and dispatch share one selector switch, and selectors that match no case do
 * nothing and return null.
 */
package capture;

import app.loader.RandomSource3;

public final class CompletionRunnable implements Runnable {
    public final CompletionCallback parent;

    public CompletionRunnable(CompletionCallback parent) {
        this.parent = parent;
    }

    @Override public void run() {
        this.finishCapture(914670);
    }

    public Object dispatch(int selector, Object... args) {
        return this.finishCapture(selector, args);
    }

    private Object finishCapture(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                parent.handler.onReset();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
