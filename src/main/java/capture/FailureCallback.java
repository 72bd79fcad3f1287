/*
 * Turns the engine's failure callback into a FAILURE authentication result and posts its delivery
 * through the handler's mainHandler as a FailureRunnable. The result carries an integer that the
 * engine reports under one parameter id, which the code names a sequence. Nothing happens once the
 * handler is stopped.
 */
package capture;

import app.capture8.AuthenticationResult;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import matching.ResultStatus;

public final class FailureCallback implements MSCCallback {
    public final FingerCaptureHandler handler;

    public FailureCallback(FingerCaptureHandler handler) { this.handler = handler; }

    @Override public void Callback() {
        this.handleFailure(561391);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleFailure(selector, args);
    }

    private Object handleFailure(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                if (handler.isStopped()) {
                    break;
                }
                // This is read only after the stop check, so a stopped handler never queries the
                // engine.
                int sequence = MSCEngine.getInstance().GetInt32Parameter(197897);

                AuthenticationResult result = new AuthenticationResult(sequence, ResultStatus.FAILURE);
                handler.mainHandler.post(new FailureRunnable(this, result));
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
