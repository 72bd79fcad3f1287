package morpho.urt.msc.mscengine;

import android.graphics.SurfaceTexture;

/**
 * The engine's camera controller (MSCEngine.mCameraController): the Camera 1 session
 * (CameraSession) with the controller state and calls that the engine, its tasks and callbacks
 * use and the session does not hold. A stand-in for the MSC library's controller layer: the
 * state is plain fields and the calls go to the session's own camera code. CameraUtils2 is the
 * Camera 2 form.
 */
public class CameraController extends CameraSession {

    /** The focus mode the engine asked for (a CameraSetting value). */
    public int focusMode;
    /** The largest preview the controller may choose, in pixels. */
    public int maxPreviewPixels;
    /** Whether the focus/metering region applies (RegionTask, StopTask). */
    public boolean enabled;
    public boolean regionApplied;
    public boolean regionsEnabled;
    public boolean settingsChanged;
    /** Automatic adjustment of the preview (Trigger_Start). */
    public boolean adjustEnabled;
    public boolean adjustRequested;
    /** A frame trigger and a focus request waiting for the next preview frame. */
    public boolean frameTriggerPending;
    public boolean focusRequested;
    /** The focus-reset count the autofocus waits for before it turns the display again. */
    public int flagF2;
    /** Set after a focus reset (the next focus result restarts the preview flow). */
    public boolean flagI;
    /** Set while a still capture runs. */
    public boolean flagJ;
    public boolean flagK;
    public int zoomLevel;
    /** The Morpho device's last move-control values, -1 when none. */
    public int moveValueA = -1;
    public int moveValueB = -1;
    /** Whether the engine found a calibration for this device. */
    public int calibrationFound;
    /** The image the engine pushes next (EngineTask), its length, and whether it was handled. */
    public byte[] imageBuffer;
    public int imageLength;
    public boolean frameHandled;
    /** The lens calibration reported with the device information; 0 when none. */
    public float lensCalibration;
    /** The preview's focus scale for the layout ratio; 1 when none. */
    public float focusFloatValue = 1.0f;

    public CameraController(MSCEngine engine) {
        super(engine);
    }

    /** The camera API this controller drives: 1 (android.hardware.Camera); CameraUtils2 gives 2. */
    public int getCameraApi() {
        return 1;
    }

    /** Whether the preview uses the multi-buffer callback. */
    public boolean isMultiBufferEnabled() {
        return multiBufferEnabled;
    }

    public void setMaxPreviewPixels(int pixels) {
        this.maxPreviewPixels = pixels;
    }

    /** Runs or pauses the preview frames' processing. */
    public void setPreviewRunning(boolean running) {
        this.previewPaused = !running;
    }

    public int getSensorOrientation() {
        return sensorOrientation;
    }

    public int getOrientation() {
        return getDisplayRotation();
    }

    public void setDisplayRotation(int rotation) {
        this.displayRotation = rotation;
    }

    public int getOrientationSetting() {
        return getCameraIndex();
    }

    public float getLensCalibration() {
        return lensCalibration;
    }

    public int getCalibFound() {
        return calibrationFound;
    }

    public float getFocusFloatValue() {
        return focusFloatValue;
    }

    /** Camera 1 reports no lens position. */
    public boolean isLensPositionAvailable() {
        return false;
    }

    public void setZoomValue(float zoom) {
        this.zoomLevel = Math.round(zoom);
    }

    /** Starts the camera (open, preview) and gives its status: 0 when it started. */
    public int getSelectedCamera() {
        return startCamera();
    }

    public void resumePreview() {
        restartPreview();
    }

    public void stopPreviewAndRelease() {
        closeCamera();
    }

    public void resetCamera() {
        resetState();
    }

    public void releaseCallbacks() {
        if (camera != null) {
            camera.setPreviewCallback(null);
        }
    }

    /** Flash on or off for the next capture. */
    public void setBooleanFlag(boolean on) {
        setFlashOn(on);
    }

    public void applyMeteringAreas() {
        applyMeteringRect(previewMeteringRect);
    }

    /** Reads the camera's exposure information into the engine. */
    public void updateCameraInfo() {
        logExposureInfo();
    }

    /** Sets up the preview texture (texture mode) and the display orientation. */
    public void createTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(0);
            textureCreated = true;
        }
        applyDisplayOrientation();
    }

    public void configureTexture() {
        updateOrientation();
    }

    /** The still image width the capture gives, from the decoded picture. */
    public static int setMode(CameraController controller, int width) {
        return setFrameWidth(controller, width);
    }

    /** The preview-frame count between two focus requests, or -1 for the preset's own. */
    public static int readMode(CameraController controller) {
        return getFocusFramerate(controller);
    }

    /** Applies the torch state to the camera. */
    public static boolean setTorchLevel(CameraController controller) {
        return controller.setTorch(controller.torchOn);
    }

    /** Restarts the preview after a focus. */
    public static int startPreviewFlow(CameraController controller) {
        return controller.restartPreview();
    }
}
