/*
 * Passes a result response, fixed at construction, to the handler's event listener when posted,
 * and drops it when no listener is set. run() and dispatch share one selector switch, which
 * ignores selectors that match no case.
 */
package capture;

import app.loader.RandomSource3;

import matching.ResultResponse;

public final class FailureRunnable implements Runnable {
    public final FailureCallback parent;
    public final ResultResponse response;

    public FailureRunnable(FailureCallback parent, ResultResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override public void run() {
        this.notifyFailure(400475);
    }

    public Object dispatch(int selector, Object... args) {
        return this.notifyFailure(selector, args);
    }

    private Object notifyFailure(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                if (parent.handler.eventListener != null) {
                    parent.handler.eventListener.deliverResult(response);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
