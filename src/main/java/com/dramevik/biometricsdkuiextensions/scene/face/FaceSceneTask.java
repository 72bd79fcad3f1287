/*
 * Runnable that refreshes the scene view of its CaptureSceneController and then invokes the
 * onReady action, in that order. Both run and dispatch go through dispatchRun, so a run does
 * nothing unless its fixed flag lands on the case that does this work.
 */
package com.dramevik.biometricsdkuiextensions.scene.face;

import app.loader.RandomSource3;
import com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController;

public final class FaceSceneTask implements Runnable {

    public final CaptureSceneController sceneHost;
    public final functions.Action onReady;

    public FaceSceneTask(CaptureSceneController sceneHost, functions.Action onReady) {
        this.sceneHost = sceneHost;
        this.onReady = onReady;
    }

    @Override
    public final void run() {
        dispatchRun(680945);
    }

    private Object dispatchRun(int flags, Object... extras) {
        // The case taken is the flag modulo a divisor XOR-mixed with RandomSource3.nextInt3(). Any
        // other remainder falls through and returns null without touching the view or the action.
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                sceneHost.getSceneView().refresh();
                onReady.invoke();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int flags, Object... extras) {
        return dispatchRun(flags, extras);
    }
}
