package capture;

import app.loader.RandomSource3;

import matching.ResultResponse;

/**
 * Delivers a success response to the handler's event listener when posted, or drops it when no
 * listener is set. Delivery works exactly as in FailureRunnable, and only the response status set
 * by the posting callback differs.
 */
public final class SuccessRunnable implements Runnable {
    public final SuccessCallback parent;
    public final ResultResponse response;

    public SuccessRunnable(SuccessCallback parent, ResultResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override public void run() {
        this.notifySuccess(550059);
    }

    public Object dispatch(int selector, Object... args) {
        return this.notifySuccess(selector, args);
    }

    private Object notifySuccess(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                if (this.parent.handler.eventListener != null) {
                    this.parent.handler.eventListener.deliverResult(this.response);
                }
                break;
            }

            default:
                return null;
        }
        return null;
    }
}
