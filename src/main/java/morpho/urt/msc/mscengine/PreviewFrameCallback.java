/*
 * Runs once per preview frame from the legacy camera API. It counts frames and creates the texture
 * when needed, calls resetCamera for most engine configurations, and drives a pending frame
 * trigger. That trigger either starts an autofocus, sets the torch level, or waits out skipFrame.
 * When metering is locked, autofocus is instead restarted every few frames. It then redraws the
 * focus overlay when the engine is started in surface mode, passes the frame to the engine, and
 * can queue a fresh callback buffer. The shared controller flags carry state between frames and
 * the focus callbacks.
 */
package morpho.urt.msc.mscengine;

import android.hardware.Camera;

import app.loader.RandomSource3;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    /**
     * Shared with the focus callbacks built here, which receive this callback object.
     */
    public final CameraController controller;

    public PreviewFrameCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    private Object processPreviewFrame(byte[] data, Camera camera) {
        // Frames are counted only while no focus restart is in progress; the count drives the
        // autofocus interval below.
        if (!this.controller.previewRestarting) {
            this.controller.frameCounter += 1;
        }
        try {
            // If createTexture throws, the whole frame is dropped, with no engine call and no
            // buffer queued.
            if (-1 == this.controller.displayRotation) {
                this.controller.createTexture();
            }
        } catch (Exception e) {
            return null;
        }
        // The only configuration that skips resetCamera is api 32, width 65537, height 135175, the
        // same one the engine call below also skips.
        if (!(this.controller.engine.mCameraApi == 32 && this.controller.engine.mWidth == 65537 && this.controller.engine.mHeight == 135175)) {
            this.controller.resetCamera();
        }
        // With metering unlocked, a pending trigger is consumed once. A focus request starts
        // autofocus, otherwise skipFrame counts down first. With skipFrame 2, the first frame
        // leaves 1 and the second leaves 0, each keeping the trigger pending, and the third sets
        // the torch level.
        if (!this.controller.meteringLocked) {
            if (this.controller.engine.mCameraApi == 32 && this.controller.engine.mWidth == 65537
                    && (this.controller.engine.mHeight == 135170 || this.controller.engine.mHeight == 135175)) {
                if (this.controller.frameTriggerPending) {
                    this.controller.frameTriggerPending = false;
                    if (this.controller.focusRequested) {
                        this.controller.focusRequested = false;
                        camera.autoFocus(new FocusResetCallback2(this));
                    } else if (this.controller.skipFrame <= 0) {
                        CameraController.setTorchLevel(this.controller.engine.mCameraController);
                    } else {
                        CameraController cameraController2 = this.controller;
                        cameraController2.skipFrame--;
                        this.controller.frameTriggerPending = true;
                    }
                }
            } else if (this.controller.mirrored) {
                if (this.controller.frameTriggerPending) {
                    CameraController.setTorchLevel(this.controller.engine.mCameraController);
                    this.controller.frameTriggerPending = false;
                }
            }
        } else {
            // Autofocus restarts every 25 counted frames, or every 15 for mCameraApi 16, 64 or
            // 128; a readMode value other than -1 overrides both. With api 64 and readMode -1, the
            // fifteenth frame resets the counter and sets previewRestarting, which stops counting
            // and blocks another autoFocus until the flag is cleared.
            int focusInterval = 25;
            int engineMode = this.controller.engine.mCameraApi;
            if (16 == engineMode || 64 == engineMode || 128 == engineMode) {
                focusInterval = 15;
            }
            if (CameraController.readMode(this.controller) != -1) {
                focusInterval = CameraController.readMode(this.controller);
            }
            if (!this.controller.previewRestarting && this.controller.frameCounter >= focusInterval) {
                this.controller.frameCounter = 0;
                this.controller.previewRestarting = true;
                this.controller.engine.mPreviousTimestamp = System.currentTimeMillis();
                camera.autoFocus(new CameraFocusCallback(this));
            }
        }
        // The overlay is drawn only when the engine is started, targets a surface, has mRotation 1
        // and has a surface view. mCameraApi 4 draws the marks in white, 2 draws them in black,
        // and 1 draws the two circles.
        if (!(this.controller.engine == null || this.controller.engine.getState() != MSCEngine.State.IS_START || this.controller.engine.mSurfaceMode != EngineTarget.SURFACE || this.controller.engine.mRotation != 1 || this.controller.engine.mSurfaceView == null)) {
            MorphoSurfaceView morphoSurfaceView = this.controller.engine.mSurfaceView;
            if (4 == this.controller.engine.mCameraApi) {
                morphoSurfaceView.overlayView.drawWithColor(-1);
            }
            if (2 == this.controller.engine.mCameraApi) {
                MorphoSurfaceView morphoSurfaceView2 = this.controller.engine.mSurfaceView;
                morphoSurfaceView2.overlayView.drawWithColor(-16777216);
            }
            if (1 == this.controller.engine.mCameraApi && this.controller.engine.mRotation > 0) {
                MorphoSurfaceView morphoSurfaceView3 = this.controller.engine.mSurfaceView;
                morphoSurfaceView3.overlayView.drawCircles();
            }
        }
        // The frame goes to the engine with the controller's display rotation, preview size and
        // front-camera flag.
        if (!(this.controller.engine == null || (this.controller.engine.mCameraApi == 32 && this.controller.engine.mWidth == 65537 && this.controller.engine.mHeight == 135175))) {
            this.controller.engine.previewCallback(data, this.controller.displayRotation, this.controller.previewWidth, this.controller.previewHeight, this.controller.isFrontCamera());
        }
        // With multiple buffers on, a fresh buffer is queued every frame, so the camera always has
        // one ready to fill.
        if (this.controller.multiBufferEnabled) {
            this.controller.camera.addCallbackBuffer(new byte[3110400]);
        }
        return null;
    }

	/**
	 * Returns processPreviewFrame's null result, or null when the id matches no case.
	 */
	private Object dispatchPreviewFrame(final int switchNumber, final Object... array) {
        // The handler runs only when the call id maps to its case under the runtime key.
        switch (switchNumber % (0xebdd660 ^ RandomSource3.switchKey())) {
            case 7112: {
                return this.processPreviewFrame((byte[]) array[0], (Camera)array[1]);
            }
        }
        return null;
	}

    @Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		this.dispatchPreviewFrame(549354, data, camera);
	}

	/**
	 * Public entry into the same router, letting other classes run the frame handler by its id.
	 */
	public Object dispatch(final int n, final Object... array) {
		return this.dispatchPreviewFrame(n, array);
	}

	
}
