/*
 * Handles camera2 device lifecycle events for CameraUtils2. When the device opens, it picks the
 * preview SurfaceTexture, builds the preview request, asks for a capture session and hands further
 * setup to SessionCallback. Each callback releases the shared open lock, so whoever waits on it is
 * unblocked whether the camera opens, disconnects or fails.
 */
package morpho.urt.msc.mscengine;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Arrays;

public final class DeviceCallback extends CameraDevice.StateCallback {
    public final CameraUtils2 utils;

    public DeviceCallback(CameraUtils2 utils) {
        this.utils = utils;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        CameraUtils2.setCameraDevice(utils, camera);

        MSCEngine engine = utils.engine;
        // Setup happens only when there is a view to draw into or the engine renders to its own
        // texture; otherwise only the device is stored.
        if (engine.mSurfaceView != null || EngineTarget.TEXTURE == engine.mSurfaceMode) {
            try {
                SurfaceTexture texture;

                if (EngineTarget.TEXTURE == utils.engine.mSurfaceMode) {
                    texture = utils.surfaceTexture;
                } else {
                    MorphoSurfaceView view = utils.engine.mSurfaceView;
                    texture = view != null ? view.textureView.getSurfaceTexture() : null;
                }
                if (texture == null) {
                    utils.errorState = 1;
                    utils.handleCameraError();
                } else {
                    // The texture buffer is sized to the chosen preview size so the camera output
                    // matches it rather than the view size.
                    texture.setDefaultBufferSize(utils.previewSize.getWidth(), utils.previewSize.getHeight());
                    Surface surface = new Surface(texture);

                    utils.previewRequestBuilder = utils.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    utils.previewRequestBuilder.addTarget(surface);
                    // The preview request feeds both the display surface and the preview reader.
                    // The capture reader is still listed in the session below, because a request
                    // may only target surfaces the session was configured with.
                    utils.previewRequestBuilder.addTarget(utils.previewReader.getSurface());

                    utils.cameraDevice.createCaptureSession(
                            Arrays.asList(surface, utils.previewReader.getSurface(), utils.captureReader.getSurface()),
                            new SessionCallback(utils),
                            null);

                    // The status is set to started as soon as the session is requested, before
                    // SessionCallback.onConfigured has run.
                    utils.engine.mEngineStatus = EngineState.STARTED;
                    utils.engine.sendPreviewStatus(0);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                // The lock is released before the runtime exception is rethrown; a
                // CameraAccessException falls through to the release below.
                CameraUtils2.getOpenLock(utils).release();
                throw e;
            }
        }
        CameraUtils2.getOpenLock(utils).release();
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        CameraUtils2.getOpenLock(utils).release();
        device.close();
        CameraUtils2.setCameraDevice(utils, (CameraDevice) null);
    }

    @Override
    public final void onError(CameraDevice device, int i) {
        CameraUtils2.getOpenLock(utils).release();
        device.close();
        CameraUtils2.setCameraDevice(utils, (CameraDevice) null);
    }
}
