package capture;

import app.capture8.AuthenticationResult;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import matching.ResultStatus;

/**
 * Handles the engine's success callback. It reads the result integer from the same engine
 * parameter as the failure path, wraps it in a SUCCESS authentication result and posts a
 * SuccessRunnable through the handler's mainHandler. A stopped handler turns the callback into a
 * no-op.
 */
public final class SuccessCallback implements MSCCallback {
    public final FingerCaptureHandler handler;

    public SuccessCallback(FingerCaptureHandler handler) {
        this.handler = handler;
    }

    @Override public void Callback() {
        this.handleSuccess(449203);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleSuccess(selector, args);
    }

    private Object handleSuccess(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                if (handler.isStopped()) {
                    break;
                }

                // The value is read when the callback fires, before posting, so the runnable
                // delivers the value current at that moment.
                int sequence = MSCEngine.getInstance().GetInt32Parameter(197897);

                AuthenticationResult result = new AuthenticationResult(
                        sequence,
                        ResultStatus.SUCCESS);
                handler.mainHandler.post(new SuccessRunnable(this, result));
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
