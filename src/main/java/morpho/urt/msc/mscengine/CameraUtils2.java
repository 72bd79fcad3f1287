package morpho.urt.msc.mscengine;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Range;
import android.util.Size;

import java.util.concurrent.Semaphore;

/**
 * The engine's camera controller for android.hardware.camera2 (MSCEngine builds it for the camera
 * API values 1, 2 and 3): the Camera 2 device, its capture session and preview request, the
 * autofocus and exposure state its listeners (DeviceCallback, SessionCallback, CaptureListener,
 * FrameListener, ImageListener, SurfaceListener) read and write, and the accessors they reach it
 * through. A stand-in for the MSC library's Camera 2 layer: it holds that state and hands the
 * preview images to the engine; it opens no device itself.
 */
public class CameraUtils2 extends CameraController {

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;
    public Size previewSize;
    public ImageReader previewReader;
    public ImageReader captureReader;
    public Range<Integer>[] fpsRanges;
    public int fpsRangeIndex = -1;
    /** Settings asked for before the session was configured, applied once it is. */
    public boolean pendingSettings;
    public boolean manualFocusApplied;
    public boolean manualFocusReady;
    public boolean afActive;
    /** 0 while previewing; the AF and exposure readings are only taken then. */
    public int captureState;
    public int afState;
    public int previousAfState;
    public int errorState;
    public int sensitivity;
    /** The lens' closest focus distance in diopters; 0 for a fixed-focus lens. */
    public float minFocusDistance;
    /** The focus position last read, 0 (infinity) to 1 (closest). */
    public float focusValue;
    public Handler backgroundHandler;
    public final Semaphore openLock = new Semaphore(1);
    public final CameraCaptureSession.CaptureCallback captureCallback = new CaptureListener(this);

    public CameraUtils2(MSCEngine engine) {
        super(engine);
    }

    @Override
    public int getCameraApi() {
        return 2;
    }

    public boolean hasFocusDistance() {
        return minFocusDistance > 0.0f;
    }

    /** Reports a camera failure to the engine. */
    public void handleCameraError() {
        engine.sendCameraError();
    }

    /** Hands a preview image's Y, Cb and Cr planes to the engine. */
    public void processImage(Image image) {
        if (image == null || engine == null) {
            return;
        }
        Image.Plane[] planes = image.getPlanes();
        int width = image.getWidth();
        int height = image.getHeight();
        engine.previewCallback2(planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(),
                width, height, planes[0].getRowStride(), width / 2, height / 2, planes[1].getRowStride(),
                planes[0].getPixelStride(), planes[1].getPixelStride(), isFrontCamera());
    }

    /** The preview surface became available at this size. */
    public void onSurfaceAvailable(int width, int height) {
        previewSize = new Size(width, height);
    }

    public void onSurfaceSizeChanged(int width, int height) {
        previewSize = new Size(width, height);
    }

    public static CaptureRequest.Builder getRequestBuilder(CameraUtils2 utils) {
        return utils.previewRequestBuilder;
    }

    public static CaptureRequest getPreviewRequest(CameraUtils2 utils) {
        return utils.previewRequest;
    }

    public static CameraCaptureSession getCaptureSession(CameraUtils2 utils) {
        return utils.captureSession;
    }

    public static CameraCaptureSession.CaptureCallback getCaptureCallback(CameraUtils2 utils) {
        return utils.captureCallback;
    }

    public static Handler getBackgroundHandler(CameraUtils2 utils) {
        return utils.backgroundHandler;
    }

    public static Semaphore getOpenLock(CameraUtils2 utils) {
        return utils.openLock;
    }

    public static CameraDevice setCameraDevice(CameraUtils2 utils, CameraDevice device) {
        return utils.cameraDevice = device;
    }

    public static int getAfState(CameraUtils2 utils) {
        return utils.afState;
    }

    public static int setErrorState(CameraUtils2 utils, int state) {
        return utils.errorState = state;
    }

    public static float setFocusValue(CameraUtils2 utils, float value) {
        return utils.focusValue = value;
    }

    public static int getFpsRangeIndex(CameraUtils2 utils) {
        return utils.fpsRangeIndex;
    }

    /** Applies the settings asked for before the session was ready: the torch and the exposure lock. */
    public static void applyPendingSettings(CameraUtils2 utils) {
        utils.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, utils.exposureLocked);
        utils.previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
                utils.torchOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        utils.pendingSettings = false;
    }
}
