/*
 * Receives the MSC engine's completion callback and posts a CaptureCompletionTask to the
 * controller's mainHandler. Callback() and uJ() share a switch keyed by RandomSource3, so only a
 * command reducing to 451 posts the task.
 */
package capture;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class CaptureCallback implements MSCCallback {
    public final FingerCaptureHandler controller;

    public CaptureCallback(FingerCaptureHandler captureController) {
        this.controller = captureController;
    }

    @Override
    public final void Callback() {
        handleCallback(252874);
    }

    @Override
    public Object uJ(int command, Object... objArr) {
        return handleCallback(command, objArr);
    }

    private Object handleCallback(int command, Object... objArr) {
        switch (command % (0xebdd660 ^ RandomSource3.value())) {
            case 451:
                CaptureController.getTag();
                // The completion work runs later from mainHandler, not inside the engine callback
                // itself.
                this.controller.mainHandler.post(new CaptureCompletionTask(this));
                return null;
            default:
                break;
        }
        return null;
    }
}
