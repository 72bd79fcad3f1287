/*
 * Starts or reconfigures camera capture when the engine callback fires. For camera index 2 it
 * releases the controller callbacks. For other indexes it either starts the camera or, when
 * mDeviceIsMorpho is 1 and the camera API matches, sets the picture format and records a
 * timestamp. Callback and dispatch both pass through a private switch that runs only when the
 * opcode, reduced by a value from RandomSource3.nextInt3(), leaves 451.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class CaptureCallback implements MSCCallback {
    public final MSCEngine engine;

    public CaptureCallback(MSCEngine engine) {
        this.engine = engine;
    }

    private Object dispatchCapture(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                CameraController cc = e.mCameraController;
                if (cc != null) {
                    if (2 == cc.getCameraIndex()) {
                        cc.releaseCallbacks();
                    } else {
                        if (e.mDeviceIsMorpho == 1) {
                            // && binds tighter than ||, so the condition is mCameraApi 128, or
                            // mCameraApi 32 together with mHeight 135175.
                            if (128 == e.mCameraApi || 32 == e.mCameraApi && e.mHeight == 135175) {
                                String s = e.GetStringParameter(197898);
                                // A null parameter or any value other than exactly RAW falls back
                                // to jpeg, because compareTo is case-sensitive.
                                if (s != null && s.compareTo("RAW") == 0) {
                                    cc.setStringSetting("picture-format", "yuv422sp");
                                } else {
                                    cc.setStringSetting("picture-format", "jpeg");
                                }
                                e.mPreviousTimestamp = System.currentTimeMillis();
                                // Only the API-32 path resets the camera and the move control; API
                                // 128 goes straight to setting flagJ.
                                if (32 == e.mCameraApi && e.mHeight == 135175) {
                                    cc.resetCamera();
                                    e.resetMoveControl();
                                }
                                e.mCameraController.flagJ = true;
                            } else {
                                cc.startCamera();
                            }
                        } else {
                            cc.startCamera();
                        }
                        // flagI is set on every path except index 2, after whichever start or
                        // format step ran.
                        e.mCameraController.flagI = true;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void Callback() {
        this.dispatchCapture(421156);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchCapture(opcode, args);
    }
}
