/*
 * Drives one android.hardware.Camera for an MSCEngine. It picks and opens a camera, starts the
 * preview with frame callbacks, and sets still size, focus, metering, flash, torch and LEDs. It
 * also reads and writes sensor registers through camera parameter keys, and calls vendor methods
 * found by reflection. Every method except the constructor and the three dispatchers passes an
 * integer opcode to dispatchMain or dispatchStatic. These reduce the opcode by a modulus computed
 * on each call from RandomSource3 and switch on the result; codes dispatchMain does not handle go
 * on to dispatchParams. State lives in the fields: camera, the torch and flash flags, the preview
 * size, the exposure lock, the cached Method handles and the static camera list. Most cases need
 * an open camera first.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.loader.RandomSource3;
import app.text.Strings;

/**
 * Implementing SensorEventListener lets the session be registered with a SensorManager; both
 * listener callbacks pass their arguments to dispatchMain like every other method.
 */
public class CameraSession implements SensorEventListener {

    /**
     * One key carries both directions of a register access: the write case puts the value under
     * it, and the read case reads the driver's answer back from it with getInt after applying a
     * read request.
     */
    public static final String        KEY_SET_SENSOR_PARAMS = "set-sensor-params";
    /**
     * Static, so it is shared by every session and built only once per process, by the
     * camera-selection case, which opens each camera in turn. While it is non-null it is never
     * rebuilt, so cameras that failed to open during that pass stay absent. It holds CameraInfo
     * objects in a raw List.
     */
    public static List                cameraInfoList;
    /**
     * These three values are the same addresses that the register-dump and register-write cases
     * pass literally to readRegister and writeRegister.
     */
    public static final int           reg200                = 1073742336;
    public static final int           reg202                = 1073742338;
    public static final int           reg204                = 1073742340;

    /**
     * Set and read only through the static setRawFrame/getRawFrame wrappers; the array is stored
     * by reference, not copied.
     */
    public byte[]                     rawFrameData;
    public byte[]                     jpegData;
    public int                        frameWidth;
    public int                        exposureValue;
    public int                        gainValue;
    public int                        frameHeight;
    public Camera                     camera;

    public final int                  modeDefault           = 0;
    public final int                  modeAlternate         = 1;
    public final int                  stillWidth8mp         = 3264;
    public final int                  stillHeight8mp        = 2448;
    public final int                  stillWidth13mp        = 4160;
    public final int                  stillHeight13mp       = 3120;

    /**
     * Passed to Camera.open and Camera.getCameraInfo. The value 13 takes separate paths: the
     * selection case stores it without a facing search, and the start case gives it a smaller
     * preview pixel limit and a set of sensor tuning keys.
     */
    public int                        cameraId              = 0;
    public int                        captureMode           = 0;
    public boolean                    faceDetectionEnabled  = false;
    public boolean                    previewPaused         = false;
    public boolean                    focusPending          = false;
    public boolean                    capturePending        = false;
    public boolean                    zoomSupported         = false;
    public boolean                    recording             = false;
    public boolean                    frameReady            = false;
    public boolean                    busy                  = false;
    public boolean                    firstFrame            = true;
    public boolean                    previewRestarting     = false;
    public int                        previewWidth          = 0;
    public int                        previewHeight         = 0;
    /**
     * Stays -1 until the orientation case computes it. After that it is 0 to 359, or 0 if the
     * camera info lookup failed.
     */
    public int                        displayRotation       = -1;
    /**
     * Holds the value returned by getDisplayRotation, stored before any facing adjustment.
     * setDisplayOrientation and the overlay drawing matrix both read it.
     */
    public int                        sensorOrientation     = 0;
    public int                        selectedCameraIndex   = -1;
    /**
     * Read back by one dispatch case. Nothing shown in this class assigns it after the initial -1.
     */
    public float                      focalLength           = -1.0f;
    public float                      exposureTime          = 0.0f;
    public float                      focusDistance         = 0.0f;
    public float                      sensorGain            = 0.0f;
    public float                      sensorOffset          = 0.0f;
    public float                      sensorScale           = 0.0f;
    public boolean                    mirrored              = false;
    public MSCEngine                  engine;
    public SurfaceTexture             surfaceTexture        = null;
    public boolean                    textureCreated        = false;
    /**
     * Last levels of the two LED channels. Both are always passed together to the vendor
     * setFlashValue, so changing one channel resends the other channel's previous level.
     */
    public int                        ledOn1                = 0;
    public int                        ledOn2                = 0;
    public boolean                    meteringLocked        = false;
    public boolean                    autoFocusLocked       = false;
    public int                        focusFramerate        = -1;
    /**
     * Default sensor region in camera area coordinates, which run from -1000 to 1000. Left -700,
     * top 0, width 1400 and height 900 give Rect(-700, 0, 700, 900). The still-configuration case
     * replaces all four only when the engine supplies every one of them as something other than
     * -1.
     */
    public int                        sensorRegionLeft      = -700;
    public int                        sensorRegionTop       = 0;
    public int                        sensorRegionWidth     = 1400;
    public int                        sensorRegionHeight    = 900;
    /**
     * Found by reflection on the runtime Parameters class and null until then. Callers check for
     * null before invoking.
     */
    public Method                     setSensorParamsMethod = null;
    public Method                     getIntMethod          = null;
    /**
     * Monitor held by the torch case and the exposure-lock case, so a torch change and a lock
     * change never interleave their get-modify-set of the camera parameters.
     */
    public Object                     lock                  = new Object();
    public int                        skipFrame             = 0;
    public int                        frameCounter          = 0;
    public int                        flashModeSetting      = 0;
    public boolean                    multiBufferEnabled    = false;
    /**
     * Vendor methods on the runtime Camera class. The lookup case sets them in order, so if one
     * lookup fails, the ones after it stay null.
     */
    public Method                     expControlMethod      = null;
    public Method                     ledControlMethod      = null;
    public Method                     nativeCallbackMethod  = null;
    /**
     * Becomes true after the vendor exposure-control enable command (1, 1) is sent. The gain and
     * shutter commands send that command only while this is false. Closing the camera resets it,
     * so the next session enables control again.
     */
    public boolean                    expControlEnabled     = false;
    public boolean                    bufferAllocated       = false;
    /**
     * Last gain, shutter and LED values applied through the string-parameter case. A request value
     * of -1 reuses the stored value.
     */
    public int                        gainSetting           = 16;
    public int                        shutterSetting        = 5000;
    public int                        ledSetting            = 255;
    /**
     * Area rectangles in the -1000..1000 camera coordinate space that still configuration and the
     * overlay use for focus and metering.
     */
    public Rect                       previewMeteringRect   = new Rect(-100, -100, 100, 400);
    public Rect                       focusRect             = new Rect(-250, -250, 250, 250);
    public Rect                       wideRect              = new Rect(-600, -600, 600, 600);
    public int                        frameNum              = 0;
    /**
     * The cast means the runtime object must be a CameraController; creating a plain CameraSession
     * would throw ClassCastException while this field initialises.
     */
    public Camera.PreviewCallback     previewCallback       = new PreviewFrameCallback((CameraController) this);
    public byte[]                     frameBuffer           = new byte[256];
    public boolean                    flashOn               = false;
    public boolean                    torchOn               = false;
    public boolean                    exposureLocked        = false;
    public int                        captureCount          = 0;
    public Method                     flashValueMethod      = null;
    /**
     * -1 means no value is saved. In AUTO mode the register-write case writes only the values that
     * are not -1.
     */
    public int                        value202              = -1;
    public int                        value204              = -1;

    public float[]                    gravityValues         = new float[3];
    public float[]                    accelerometerValues   = new float[3];
    public float[]                    magnetometerValues    = new float[3];
    public float[]                    gyroscopeValues       = new float[3];

    /**
     * The engine supplies every configuration value read here through GetInt32Parameter and
     * GetStringParameter, plus the surface view, the native handle and the engine status.
     */
    public CameraSession(MSCEngine engine) {
        this.engine = engine;
    }

    // Looks up the vendor exposure, LED and native preview callback methods of the camera
    private void loadNativeMethods() {
        dispatchMain(542312);
    }

    // Looks up the vendor sensor parameter methods of the camera parameters
    private void loadSensorMethods() {
        dispatchMain(308588);
    }

    /**
     * Static counterpart of dispatchMain for field access and helpers that need no instance. For
     * field accessors params[0] must be the session. A code that matches no case returns null, so
     * a wrapper that unboxes the result would then throw NullPointerException.
     */
    public static Object dispatchStatic(int opcode, Object... params) {
        Object result = null;
        byte[] data;
        // The divisor is recomputed on every call from RandomSource3.nextInt3(), so the case an
        // opcode reaches depends on that value at call time.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 74:
                result = ((CameraSession) params[0]).focusFramerate;
                break;
            case 75:
                // A Java assignment expression yields the assigned value, so the setter both
                // stores the value and returns it boxed.
                result = ((CameraSession) params[0]).exposureValue = (Integer) params[1];
                break;
            case 76:
            case 80:
            {
                // Packs the bytes into an int, most significant first; littleEndian walks backwards
                byte[] bytes = (byte[]) params[0];
                int offset = (Integer) params[1];
                int length = (Integer) params[2];
                int step;
                // Example with bytes {0x12, 0x34}, offset 0 and length 2. Big-endian reads 0x12
                // then 0x34 and gives 0x1234. Little-endian starts at offset 1, steps back and
                // gives 0x3412. Length 0 gives 0. Beyond 4 bytes the earliest bytes shift out of
                // the int.
                if ((Boolean) params[3]) {
                    offset = offset + length - 1;
                    step = -1;
                } else {
                    step = 1;
                }
                int value = 0;
                for (; length > 0; length--) {
                    // The & 0xFF stops a negative byte from sign-extending. Without it, 0x80 would
                    // fill the upper bits with ones.
                    value = (value << 8) | (bytes[offset] & 0xFF);
                    offset += step;
                }
                result = value;
                break;
            }
            case 78:
            {
                CameraSession session = (CameraSession) params[0];
                data = (byte[]) params[1];
                result = data;
                session.rawFrameData = data;
                break;
            }
            case 79:
                result = ((CameraSession) params[0]).gainValue = (Integer) params[1];
                break;
            case 81:
            {
                CameraSession session = (CameraSession) params[0];
                session.getParameters2(session.camera);
                // With both torch and flash on, the flash mode is reapplied and the thread sleeps
                // 50 ms before capture. An interrupt during the sleep is printed, and the capture
                // still goes ahead.
                if (session.torchOn && session.flashOn) {
                    session.applyFlashMode();
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // takePicture returns at once; the JPEG bytes reach JpegPictureCallback later on
                // the camera's callback thread.
                session.camera.takePicture(null, null, new JpegPictureCallback((CameraController) session));
                break;
            }
            case 82:
            {
                CameraSession session = (CameraSession) params[0];
                data = (byte[]) params[1];
                result = data;
                session.jpegData = data;
                break;
            }
            case 83:
                result = ((CameraSession) params[0]).frameWidth = (Integer) params[1];
                break;
            case 84:
                result = ((CameraSession) params[0]).multiBufferEnabled;
                break;
            case 85:
            {
                int value = (Integer) params[0];
                int min = (Integer) params[1];
                int max = (Integer) params[2];
                // Example: value 12, min 0, max 10 gives 10, and value -3 gives 0. If min is
                // greater than max, the result is always min.
                result = Math.max(min, Math.min(max, value));
                break;
            }
            case 86:
                result = ((CameraSession) params[0]).rawFrameData;
                break;
            case 87:
                result = ((CameraSession) params[0]).frameHeight;
                break;
            case 88:
                result = ((CameraSession) params[0]).exposureValue;
                break;
            case 90:
                result = ((CameraSession) params[0]).gainValue;
                break;
            case 91:
                result = ((CameraSession) params[0]).jpegData;
                break;
            case 92:
                result = ((CameraSession) params[0]).frameWidth;
                break;
            default:
                return null;
        }
        return result;
    }

    private void takePicture() {
        dispatchMain(46817);
    }

    private void loadFlashValueMethod() {
        dispatchMain(832134);
    }

    /**
     * Second switch, reached from dispatchMain's default branch with a code already reduced there.
     * It reduces the code again with the same expression, handles the parameter, size, focus,
     * torch, lifecycle and orientation cases, and returns null for anything else.
     */
    private Object dispatchParams(int opcode, Object... params) {
        Object result = null;

        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                result = exposureTime;
                break;
            case 2:
                result = focalLength;
                break;
            case 3:
                result = ((Camera) params[0]).getParameters();
                break;
            case 4: // selectPictureSize
            {
                Camera.Parameters par = (Camera.Parameters) params[0];
                int targetPixels = (Integer) params[1];
                float targetRatio = (Float) params[2];
                int hintWidth = (Integer) params[3];
                int hintHeight = (Integer) params[4];

                // A ratio of -1 means the caller wants the preview's ratio. With a 1920x1080
                // preview the target becomes 1.7777778. Any other ratio, including 0, is kept as
                // given.
                if (previewWidth > 0 && previewHeight > 0 && targetRatio == -1.0f) {
                    targetRatio = (float) previewWidth / (float) previewHeight;
                }

                List<Camera.Size> supportedSizes = par.getSupportedPictureSizes();
                // When the engine provides both a still width and a still height other than -1,
                // only an exact match is accepted and every other rule below is skipped.
                int w = this.engine.GetInt32Parameter(CameraParam.MSC_CAMERA_STILL_WIDTH.code);
                int h = this.engine.GetInt32Parameter(CameraParam.MSC_CAMERA_STILL_HEIGHT.code);

                // bestIdx stays -1 when nothing qualifies. The largest area seen is tracked in the
                // same pass so it can serve as the fallback.
                int bestIdx = -1;
                int minArea = 0;
                int largestArea = 0;
                int largestIdx = 0;

                for (int i = 0; i < supportedSizes.size(); i++) {
                    int area = supportedSizes.get(i).width * supportedSizes.get(i).height;
                    if (area > largestArea) {
                        largestIdx = i;
                        largestArea = area;
                    }

                    // A configured still size must match exactly; otherwise take the smallest size
                    // that is large enough and has the wanted ratio
                    if (w != -1 && h != -1) {
                        if (supportedSizes.get(i).width == w && supportedSizes.get(i).height == h) {
                            bestIdx = i;
                            break;
                        }
                    } else if (area >= targetPixels && (area < minArea || minArea == 0)
                            && (hintWidth <= 0 || supportedSizes.get(i).width >= hintWidth)
                            && (hintHeight <= 0 || supportedSizes.get(i).height >= hintHeight)
                            && (hintWidth > 0 || (float) supportedSizes.get(i).width / supportedSizes.get(i).height == targetRatio)) {
                        int bw = supportedSizes.get(i).width;
                        int bh = supportedSizes.get(i).height;
                        int aw = supportedSizes.get(i).width;
                        int ah = supportedSizes.get(i).height;
                        bestIdx = i;
                        minArea = area;
                    }
                }

                // With an empty size list both indexes are 0, and get throws
                // IndexOutOfBoundsException.
                result = supportedSizes.get(bestIdx == -1 ? largestIdx : bestIdx);
                break;
            }
            case 5:
            case 45:
                break;

            case 6:
                ((Float) params[0]).floatValue();
                break;
            case 7:
                // Only stores the mode. The flash-enabled query reports true only when it equals
                // 1.
                flashModeSetting = (Integer) params[0];
                break;
            case 8:
            {
                // Writes one sensor parameter through the vendor setSensorParams(cameraId,
                // address, value, 0). The parameters are applied even when the method was never
                // found, and then nothing changes.
                int address = (Integer) params[0];
                int value = (Integer) params[1];
                Camera.Parameters p = getParameters2(camera);
                if (setSensorParamsMethod != null) {
                    Long.toString(engine.getMSCHandle());
                    try {
                        setSensorParamsMethod.invoke(p, cameraId, address, value, 0);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    Long.toString(engine.getMSCHandle());
                }
                applyParameters(camera, p);
                break;
            }
            case 9:
            {
                // Replaces all metering areas with this one rectangle at the maximum weight of
                // 1000. This happens only when the device supports at least one metering area; a
                // null rect clears the areas. Any exception, including one from applying, is
                // swallowed.
                Rect par = (Rect) params[0];
                Camera.Parameters p1 = getParameters2(camera);
                try {
                    if (par != null) {
                        if (p1.getMaxNumMeteringAreas() > 0) {
                            List<Camera.Area> areaList = new ArrayList<Camera.Area>();
                            areaList.clear();
                            areaList.add(new Camera.Area(par, 1000));
                            p1.setMeteringAreas(areaList);
                        }
                    } else {
                        p1.setMeteringAreas(null);
                    }
                    applyParameters(camera, p1);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }
            case 10:
                ((Camera) params[0]).setParameters((Camera.Parameters) params[1]);
                break;
            case 11:
            {
                String camParam = (String) params[0];
                int camValue = (Integer) params[1];
                MSCEngine eng = engine;
                // The vendor-register path is taken when the engine reports mDeviceIsMorpho == 1
                // and camera API 1. Other devices use either a plain parameter key or the vendor
                // exposure commands, depending on mPreviewFn.
                if (1 == eng.mDeviceIsMorpho && eng.mCameraApi == 1) {
                    if (setSensorParamsMethod == null) loadSensorMethods();

                    if (camParam.compareTo("FN_Gain") == 0) {
                        setSensorPair(517, camValue);
                        break;
                    }
                    if (camParam.compareTo("FN_Shutter") == 0) {
                        // The shutter write is bracketed by register 260 set to 1 and then 0, with
                        // the low byte going to 515 and the high byte to 514. For camValue 0x1234
                        // that writes 0x34 to 515 and 0x12 to 514.
                        setSensorPair(260, 1);
                        // The expression -1 - (-1 - x | -1 - 255) is ~(~x | ~255), which by De
                        // Morgan is x & 255.
                        int shutterLo = -1 - (-1 - camValue | -1 - 255);
                        setSensorPair(515, shutterLo & 0xFF);
                        // The (byte) cast can make the value negative for a high byte of 0x80 or
                        // more, but the masking with 255 that follows restores 0..255.
                        int shutterHi = -1 - (-1 - ((byte) (camValue >>> 8 & 0xFF)) | -1 - 255);
                        setSensorPair(514, shutterHi);
                        setSensorPair(260, 0);
                        break;
                    }
                    if (camParam.compareTo("FN_LED") != 0) {
                        break;
                    }
                    Camera.Parameters p = getParameters2(camera);
                    if (setSensorParamsMethod != null) {
                        int mode = 0;
                        // mode is fixed at 0 here, so both LED channels always take camValue.
                        if (mode == 1) { ledOn1 = camValue; }
                        else if (mode == 2) { ledOn2 = camValue; }
                        else if (mode == 0) { ledOn1 = camValue; ledOn2 = camValue; }

                        if (flashValueMethod != null) {
                            Long.toString(engine.getMSCHandle());
                            try {
                                flashValueMethod.invoke(p, ledOn1, ledOn2);
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                            Long.toString(engine.getMSCHandle());
                        }
                    }
                    applyParameters(camera, p);
                } else {
                    // Without mPreviewFn, the name is treated as an ordinary camera parameter key
                    // and set with the integer value; failures are ignored.
                    if (!eng.mPreviewFn) {
                        try {
                            Camera.Parameters p = getParameters2(camera);
                            p.set(camParam, camValue);
                            applyParameters(camera, p);
                        } catch (Exception ex) { /* ignore */ }
                        break;
                    }
                    if (camParam.compareTo("FN_Gain") == 0) {
                        // -1 means reuse the last gain. The stored gainSetting is updated even
                        // when the vendor method is missing and nothing was sent.
                        int gainVal = (camValue == -1) ? gainSetting : camValue;
                        Method m = expControlMethod;
                        if (m != null) {
                            try {
                                if (!expControlEnabled) {
                                    m.invoke(camera, 1, 1);
                                    expControlEnabled = true;
                                }
                                expControlMethod.invoke(camera, 3, gainVal);
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                        gainSetting = gainVal;
                        break;
                    }
                    if (camParam.compareTo("FN_Shutter") == 0) {
                        int shutterVal = (camValue == -1) ? shutterSetting : camValue;
                        Method m = expControlMethod;
                        if (m != null) {
                            try {
                                if (!expControlEnabled) {
                                    m.invoke(camera, 1, 1);
                                    expControlEnabled = true;
                                }
                                expControlMethod.invoke(camera, 2, shutterVal);
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                        shutterSetting = shutterVal;
                        break;
                    }
                    // Names other than FN_Gain, FN_Shutter and FN_LED do nothing on this path.
                    if (camParam.compareTo("FN_LED") != 0) {
                        break;
                    }
                    // A request of 0 switches the LED off and breaks before ledSetting is updated.
                    // The previous level is therefore kept, and a later -1 turns the LED back on
                    // at that level.
                    if (camValue == -1) {
                        camValue = ledSetting;
                    }
                    if (camValue == 0) {
                        setLedPower(LedMode.LED_OFF, 0);
                        break;
                    }
                    setLedPower(LedMode.LED_ON_TORCH, camValue);
                }
                // Reached only by the vendor LED path and by a torch-on request, so ledSetting
                // always holds the last nonzero level asked for.
                ledSetting = camValue;
                break;
            }
            case 12:
            {
                // Sets an arbitrary string key on the current parameters; any failure, including a
                // closed camera, is ignored.
                String fnKey = (String) params[0];
                String fnValue = (String) params[1];
                try {
                    Camera.Parameters p = getParameters2(camera);
                    p.set(fnKey, fnValue);
                    applyParameters(camera, p);
                } catch (Exception e) { /* ignore */ }
                break;
            }
            case 13:
                // Only records the flag. dispatchMain's flash case turns it into flash mode "on"
                // or "off" when that case runs.
                flashOn = (Boolean) params[0];
                break;
            case 14:
            {
                // The match is case-insensitive, so "AUTO" matches "auto".
                String focusMode = (String) params[0];
                Camera.Parameters p = getParameters2(camera);
                boolean matched = false;
                List<String> modes = p.getSupportedFocusModes();

                for (String modeItem : modes) {
                    if (focusMode.equalsIgnoreCase(modeItem)) {
                        matched = true;
                        break;
                    }
                }

                result = matched;
                break;
            }
            case 15:
                ((Float) params[0]).floatValue();
                result = -1.0f;
                break;

            case 16:
            {
                int setLedMode = (Integer) params[0];
                break;
            }
            case 17:
            {
                // Mode 1 sets channel 1, 2 sets channel 2 and 0 sets both. Any other mode leaves
                // both levels unchanged but still resends them and applies the parameters.
                int flashLedMode = (Integer) params[0];
                int brightness = (Integer) params[1];
                Camera.Parameters p = getParameters2(camera);
                if (setSensorParamsMethod != null) {
                    if (flashLedMode == 1) { ledOn1 = brightness; }
                    else if (flashLedMode == 2) { ledOn2 = brightness; }
                    else if (flashLedMode == 0) { ledOn1 = brightness; ledOn2 = brightness; }

                    if (flashValueMethod != null) {
                        Long.toString(engine.getMSCHandle());
                        try {
                            flashValueMethod.invoke(p, ledOn1, ledOn2);
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        Long.toString(engine.getMSCHandle());
                    }
                }
                applyParameters(camera, p);
                break;
            }
            case 18:
            {
                // Same shape as the metering case: one focus area at weight 1000 if supported,
                // null clears the areas, and exceptions are swallowed.
                Rect par = (Rect) params[0];
                Camera.Parameters p = getParameters2(camera);
                try {
                    if (par != null) {
                        if (p.getMaxNumFocusAreas() > 0) {
                            List<Camera.Area> areaList = new ArrayList<Camera.Area>();
                            areaList.clear();
                            areaList.add(new Camera.Area(par, 1000));
                            p.setFocusAreas(areaList);
                        }
                    } else {
                        p.setFocusAreas(null);
                    }
                    applyParameters(camera, p);
                } catch (Exception ex) { ex.toString(); }
                break;
            }
            case 19:
                result = true;
                break;

            case 20: // torch on/off, with the LED power on Morpho devices
            {
                boolean on = (Boolean) params[0];
                torchOn = on;
                boolean applied;
                // torchOn is recorded before the lock is taken, so the flag reflects the request
                // even when no camera is open and nothing is applied.
                synchronized (lock) {
                    applied = false;
                    try {
                        Camera c = camera;
                        if (c != null) {
                            Camera.Parameters parameters = getParameters2(c);
                            // The torch is set only when the device reports a flash mode; a null
                            // flash mode means there is no flash unit and the call returns false.
                            if (parameters != null && parameters.getFlashMode() != null) {
                                parameters.setFlashMode(on ? "torch" : "off");

                                if (1 == engine.mDeviceIsMorpho) {
                                    int led1;
                                    int led2;
                                    if (on) {
                                        led1 = this.engine.GetInt32Parameter(MoveParamKeys.MSC_MTAB_LED1_POWER.code);
                                        led2 = this.engine.GetInt32Parameter(MoveParamKeys.MSC_MTAB_LED2_POWER.code);
                                        int api = this.engine.mCameraApi;
                                        // On camera API 1 both channels use ledSetting. If either
                                        // level is still -1, both default to 110 on API 2 and 255
                                        // otherwise, and APIs 16 and 32 then turn channel 1 off.
                                        // Example: API 32 with unset levels gives led1 0 and led2
                                        // 255.
                                        if (api == 1) {
                                            led1 = ledSetting;
                                            led2 = led1;
                                        }
                                        if (led1 == -1 || led2 == -1) {
                                            led1 = api == 2 ? 110 : 255;
                                            led2 = led1;
                                            if (api == 16 || api == 32) led1 = 0;
                                        }
                                    } else {
                                        led1 = 0;
                                        led2 = 0;
                                    }
                                    // The vendor method is looked up only the first time it is
                                    // needed and then cached in the field.
                                    if (flashValueMethod == null) {
                                        Class<?> currentClass = getParameters2(camera).getClass();
                                        try {
                                            flashValueMethod = currentClass.getMethod(
                                                    "setFlashValue", new Class[] {int.class, int.class});
                                        } catch (NoSuchMethodException | IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    flashValueMethod.invoke(parameters, led1, led2);
                                }
                                applyParameters(camera, parameters);
                                // The engine's torch status is updated only after the parameters
                                // were applied without an exception.
                                this.engine.SetInt32Parameter(CameraParam.MSC_TORCH_STATUS.code, torchOn ? 1 : 0);
                                applied = true;
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                result = applied;
                break;
            }
            case 21:
            {
                int isPersistent = ((Integer) params[0]).intValue();
                break;
            }
            case 22:
            {
                int first = ((Integer) params[0]).intValue();
                int second = ((Integer) params[1]).intValue();
                break;
            }
            case 23:
                result = true;
                break;
            case 24:
            {
                // exposureLocked takes the requested value even when no camera is open. The driver
                // is written only if it supports auto-exposure lock and its current lock differs,
                // and the call always returns true.
                boolean lockValue = (Boolean) params[0];
                String.valueOf(lockValue);
                synchronized (lock) {
                    exposureLocked = lockValue;
                    try {
                        Camera c = camera;
                        if (c != null) {
                            Camera.Parameters p = getParameters2(c);
                            if (p != null && p.isAutoExposureLockSupported()) {
                                if (p.getAutoExposureLock() != exposureLocked) {
                                    p.setAutoExposureLock(exposureLocked);
                                    applyParameters(camera, p);
                                }
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                result = true;
                break;
            }
            case 25:
            {
                int cameraIdOpen = (Integer) params[0];
                try {
                    (camera = Camera.open(cameraIdOpen)).setErrorCallback(new CameraErrorCallback((CameraController) this));
                } catch (Exception e) {
                    camera = null;
                }
                break;
            }
            case 26: // lock exposure and retry until the driver reports it
            {
                boolean exposureLock = (Boolean) params[0];
                String lockStr = exposureLock ? "true" : "false";
                // The early exit compares with the cached field, not with the driver. If the field
                // is out of step with the camera, nothing is sent.
                if (exposureLocked == exposureLock) break;

                // Up to 5 attempts. Each one applies the lock, logs, and reads
                // "auto-exposure-lock" back, stopping once it matches "true" or "false". Any
                // exception, including a missing key, ends the loop. The field is set before the
                // read-back confirms it.
                for (int i = 0; i < 5; i++) {
                    try {
                        Camera.Parameters p = getParameters2(camera);
                        p.setAutoExposureLock(exposureLock);
                        applyParameters(camera, p);
                        exposureLocked = exposureLock;
                        engine.moveControlLog("setLockExposure_loop", -1);

                        if (getParameters2(camera).get("auto-exposure-lock").equals(lockStr)) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            }
            case 27:
                result = flashModeSetting == 1;
                break;
            case 28:
                result = 1;
                break;

            case 29:
            {
                // Sets the "zsl" key to "on" or "off"; failures are printed.
                String zslVal = ((Boolean) params[0]).booleanValue() ? "on" : "off";
                try {
                    Camera.Parameters p = getParameters2(camera);
                    p.set("zsl", zslVal);
                    applyParameters(camera, p);
                } catch (Exception e) { e.printStackTrace(); }
                break;
            }
            case 30: { // select a camera by facing, preferring the longest focal length
                int targetState = (Integer) params[0];
                getSurfaceHolder();

                // 13 is stored directly as the camera id, with no facing search.
                if (targetState == 13) {
                    this.cameraId = targetState;
                } else {
                    // Building the list closes the current camera, opens each camera to read its
                    // focal length, and closes it again. facing 1 is recorded as 1 and any other
                    // facing as 2, so callers pass 1 for front and 2 for back.
                    if (cameraInfoList == null) {
                        cameraInfoList = new ArrayList<>();
                        closeCamera();

                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            try {
                                CameraInfo cameraInfo = new CameraInfo();
                                cameraInfo.index = i;
                                openCamera(i);
                                cameraInfo.focalLength = getParameters2(camera).getFocalLength();
                                Camera.CameraInfo info = new Camera.CameraInfo();
                                Camera.getCameraInfo(i, info);
                                if (info.facing == 1) {
                                    cameraInfo.facing = 1;
                                } else {
                                    cameraInfo.facing = 2;
                                }
                                cameraInfoList.add(cameraInfo);
                                closeCamera();
                            } catch (Exception e) { /* ignore */ }
                        }
                    }

                    float bestFocalLength = -1.0f;
                    int bestState = -1;
                    // Example: cameras 0 (back, 4.0), 1 (front, 2.5) and 2 (back, 6.0) with target
                    // 2. Camera 0 is taken first, then camera 2 replaces it because 6.0 is greater
                    // than 4.0. If no camera matches, cameraId becomes -1.
                    for (int i = 0; i < cameraInfoList.size(); i++) {
                        CameraInfo a = (CameraInfo) cameraInfoList.get(i);
                        if (a.facing == targetState && (bestState == -1 || a.focalLength > bestFocalLength)) {
                            bestState = a.index;
                            bestFocalLength = a.focalLength;
                        }
                    }
                    this.cameraId = bestState;
                }

                // A running engine gets its camera closed and restarted on the new id right away;
                // otherwise the new id takes effect at the next start.
                if (engine.mEngineStatus == EngineState.STARTED) {
                    closeCamera();
                    startCamera();
                }
                MorphoSurfaceView surfaceView = engine.mSurfaceView;
                if (surfaceView != null) {
                    surfaceView.cameraPreview.attachToHolder();
                }
                result = true;
                break;
            }
            case 31:
                result = 1.0f;
                break;

            case 32:
            {
                // The request is clamped to the device range and skipped when min equals max,
                // which means compensation is not supported. Example: range -12..12 and a request
                // of 20 sends 12.
                int compensation = (Integer) params[0];
                try {
                    Camera.Parameters p = getParameters2(camera);
                    int currentExposureCompensation = p.getExposureCompensation();
                    int maxExposureCompensation = p.getMaxExposureCompensation();
                    int minExposureCompensation = p.getMinExposureCompensation();
                    if (minExposureCompensation != maxExposureCompensation) {
                        int onCompensationValue = Math.max(minExposureCompensation,
                                Math.min(maxExposureCompensation, compensation));
                        String tag = Integer.toString(compensation);
                        String appliedTag = Integer.toString(onCompensationValue);
                        p.setExposureCompensation(onCompensationValue);
                        applyParameters(camera, p);
                    }
                } catch (Exception e) { e.printStackTrace(); }
                break;
            }
            case 33:
                // Example: 255 gives "FF" and -1 gives "FFFFFFFF", since toHexString treats the
                // int as unsigned.
                result = Integer.toHexString(((Integer) params[0]).intValue()).toUpperCase();
                break;

            case 34: // configure still capture, focus and metering for the current preset
            {
                try {
                    String captureFormat;
                    // When mDeviceIsMorpho is 1, sharpness is set to 0. For API 128, or API 32 at
                    // height 135175, the picture format is chosen from the engine string: "RAW"
                    // selects yuv422sp and anything else selects jpeg.
                    if (engine != null && 1 == engine.mDeviceIsMorpho) {
                        setIntSetting("sharpness", 0);
                        int api = engine.mCameraApi;
                        if (api == 128 || (32 == api && 135175 == engine.mHeight)) {
                            if (api == 128) {
                                applyFocusRect(focusRect);
                            }
                            captureFormat = engine.GetStringParameter(197898);
                            setStringSetting("picture-format",
                                    captureFormat != null && captureFormat.compareTo("RAW") == 0 ? "yuv422sp" : "jpeg");
                        } else {
                            captureFormat = null;
                        }
                    } else {
                        captureFormat = null;
                    }

                    Camera.Parameters p = getParameters2(camera);
                    // Front cameras get a fixed-distance focus mode, infinity if offered and
                    // otherwise fixed. Only on API 2 with the listed heights is a small 4:3
                    // picture size chosen.
                    if (isFrontCamera()) {
                        if (hasFocusMode("infinity")) {
                            p.setFocusMode("infinity");
                        } else if (hasFocusMode("fixed")) {
                            p.setFocusMode("fixed");
                        }
                        if (engine.mCameraApi == 2) {
                            int h = engine.mHeight;
                            if (h == 139784 || h == 139783 || h == 139782
                                    || h == 139521 || h == 139522 || h == 139523) {
                                Camera.Size sz = selectPictureSize(p, 76800, 1.3333334f, -1, -1);
                                p.setPictureSize(sz.width, sz.height);
                            }
                        }
                    } else {
                        // meteringLocked is false only for API 32 with width 65537 and heights
                        // 135170 or 135175; every other back-camera setup sets it true.
                        if (engine != null && engine.mCameraApi == 32 && engine.mWidth == 65537) {
                            int h = engine.mHeight;
                            meteringLocked = (h == 135170 || h == 135175) ? false : true;
                        } else {
                            meteringLocked = true;
                        }

                        p.setJpegQuality(100);

                        // With no known preview size the ratio is 0. selectPictureSize then finds
                        // no size with that ratio and, unless a still-size hint or an exact
                        // configured size applies, falls back to the largest supported size.
                        float targetRatio;
                        if (previewWidth > 0 && previewHeight > 0) {
                            targetRatio = (float) previewWidth / previewHeight;
                        } else {
                            targetRatio = 0.0f;
                        }
                        p.getSupportedPictureSizes();

                        int stillWidth;
                        int stillHeight;
                        if (1 == engine.mDeviceIsMorpho) {
                            stillWidth = engine.GetInt32Parameter(MoveParamKeys.MSC_STILL_W.code);
                            stillHeight = engine.GetInt32Parameter(MoveParamKeys.MSC_STILL_H.code);
                        } else {
                            stillWidth = -1;
                            stillHeight = -1;
                        }
                        int pictureSize;
                        // A still size from the engine becomes the pixel target, and both
                        // dimensions are also passed as minimum hints. When either is -1, the
                        // default target below applies.
                        if (stillWidth != -1 && stillHeight != -1) {
                            pictureSize = stillWidth * stillHeight;
                        } else {
                            pictureSize = -1;
                        }

                        if (1 == engine.mDeviceIsMorpho) {
                            int cameraApi = engine.mCameraApi;
                            // RAW capture on these presets replaces the pixel target and forces a
                            // 4:3 ratio.
                            if ((cameraApi == 128 || (cameraApi == 32 && engine.mHeight == 135175))
                                    && (captureFormat != null && captureFormat.compareTo("RAW") == 0)) {
                                if (engine.mCameraApi == 128) {
                                    pictureSize = 7990272;
                                    targetRatio = 1.3333334f;
                                }
                                if (engine.mCameraApi == 32 && engine.mHeight == 135175) {
                                    pictureSize = 12979200;
                                    targetRatio = 1.3333334f;
                                }
                            }
                        }
                        if (pictureSize == -1) {
                            pictureSize = 7941312;
                        }

                        Camera.Size requestedSize;
                        if (engine != null) {
                            // focus framerate and the sensor region of interest
                            focusFramerate = engine.GetInt32Parameter(CameraParam.MSC_CAMERA_FOCUS_FRAMERATE.code);
                            int regionLeft = engine.GetInt32Parameter(197384);
                            int regionTop = engine.GetInt32Parameter(197385);
                            int regionWidth = engine.GetInt32Parameter(197386);
                            int regionHeight = engine.GetInt32Parameter(197387);

                            // The sensor region fields are replaced only when all four engine
                            // values are set; otherwise the defaults or the previous region are
                            // kept.
                            if (regionLeft != -1 && regionTop != -1
                                    && regionWidth != -1 && regionHeight != -1) {
                                this.sensorRegionLeft = regionLeft;
                                this.sensorRegionTop = regionTop;
                                this.sensorRegionWidth = regionWidth;
                                this.sensorRegionHeight = regionHeight;
                            }

                            if (1 == engine.mDeviceIsMorpho && 32 == engine.mCameraApi && 135175 == engine.mHeight) {
                                requestedSize = selectPictureSize(p, 7990272, 1.3333334f, -1, -1);
                            } else {
                                requestedSize = selectPictureSize(p, pictureSize, targetRatio,
                                        stillWidth, stillHeight);
                            }
                            int width = requestedSize.width;
                        } else {
                            requestedSize = null;
                        }

                        // setPictureSize dereferences requestedSize. Any exception is caught by
                        // the case-wide handler, which ends configuration at that point without
                        // applying the parameters.
                        p.setPictureSize(requestedSize.width, requestedSize.height);

                        if (4 == engine.mCameraApi
                                || (32 == engine.mCameraApi && 135175 == engine.mHeight)) {
                            p.setFocusMode("macro");
                        } else {
                            p.setFocusMode("auto");
                        }
                    }

                    p.getFocusMode();
                    // The main parameters are applied before the area helpers run, because each
                    // helper fetches fresh parameters and applies its own change.
                    applyParameters(camera, p);

                    // API 4 points both focus and metering at the preview metering rect, then
                    // applies the parameters once more. API 2 uses the central focus rect for
                    // both.
                    if (engine.mCameraApi == 4) {
                        applyFocusRect(previewMeteringRect);
                        applyMeteringRect(previewMeteringRect);
                        Camera.Parameters p2 = getParameters2(camera);
                        try { applyParameters(camera, p2); } catch (Exception e) { /* ignore */ }
                    }
                    if (engine.mCameraApi == 2) {
                        applyFocusRect(focusRect);
                        applyMeteringRect(focusRect);
                    }

                    // With the default region this builds Rect(-700, 0, 700, 900) and uses it for
                    // both focus and metering; ZSL is then turned on for mDeviceIsMorpho devices.
                    if (32 == engine.mCameraApi && 135175 == engine.mHeight) {
                        int left = sensorRegionLeft;
                        int top = sensorRegionTop;
                        Rect sensorRect = new Rect(left, top, sensorRegionWidth + left, sensorRegionHeight + top);
                        applyFocusRect(sensorRect);
                        applyMeteringRect(sensorRect);
                        if (1 == engine.mDeviceIsMorpho) {
                            String zslValue = "on";
                            try {
                                Camera.Parameters p2 = getParameters2(camera);
                                p2.set("zsl", zslValue);
                                applyParameters(camera, p2);
                            } catch (Exception e) { e.printStackTrace(); }
                        }
                    }
                } catch (Exception e) {
                    // configuration errors are ignored
                }
                break;
            }
            case 35:
            {
                // Maps image type codes 1 to 6 to their names; any other value gives "UNKNOWN".
                int detector = ((Integer) params[0]).intValue();
                String detectorType;
                if (detector == 1) detectorType = "MSC_DOC_IMAGE_TYPE_VIS";
                else if (detector == 2) detectorType = "MSC_DOC_IMAGE_TYPE_UV";
                else if (detector == 3) detectorType = "MSC_DOC_IMAGE_TYPE_UV_OFF";
                else if (detector == 4) detectorType = "MSC_DOC_IMAGE_TYPE_REG_FIRST";
                else if (detector == 5) detectorType = "MSC_DOC_IMAGE_TYPE_REG_UV";
                else if (detector == 6) detectorType = "MSC_DOC_IMAGE_TYPE_REG_OFF";
                else detectorType = "UNKNOWN";

                result = detectorType;
                break;
            }
            case 36: // "_<register>x<value>" in hex
            {
                // Example: register 0x10 holding 0x1A gives "_10x1A", with both parts formatted by
                // formatRegisterHex as uppercase hex.
                int regHex = ((Integer) params[0]).intValue();
                int value6 = readRegister(regHex);
                result = "_" + formatRegisterHex(regHex) + "x" + formatRegisterHex(value6);
                break;
            }
            case 37: // draw the overlay that belongs to the current preset
            {
                if (engine.mSurfaceView != null) {
                    // The sensor region box is drawn only for API 32 with width 65537, heights
                    // 135170 or 135175, and a positive mRotation.
                    if (engine.mCameraApi == 32 && engine.mWidth == 65537) {
                        int h = engine.mHeight;
                        if ((h == 135170 || h == 135175) && engine.mRotation > 0) {
                            int left = sensorRegionLeft;
                            int top = sensorRegionTop;
                            Rect rect = new Rect(left, top, sensorRegionWidth + left, sensorRegionHeight + top);
                            FocusOverlayView eng = engine.mSurfaceView.overlayView;
                            // Drawing happens while holding the overlay view's monitor, and only
                            // when its engine's camera is open and its surface is ready; otherwise
                            // nothing is drawn.
                            synchronized (eng) {
                                if (MorphoSurfaceView.engineOf(eng.surfaceView) != null
                                        && MorphoSurfaceView.engineOf(eng.surfaceView).mCameraController.isCameraOpen()
                                        && eng.surfaceReady) {
                                    try {
                                        RectF rectF = new RectF();
                                        RectF finalRectF = new RectF();
                                        finalRectF.set(rect);
                                        Canvas canvas = eng.holder.lockCanvas(null);
                                        int width = canvas.getWidth();
                                        int height = canvas.getHeight();
                                        int orientation = MorphoSurfaceView.engineOf(eng.surfaceView).mCameraController.sensorOrientation;
                                        // The matrix mirrors front cameras, rotates by
                                        // sensorOrientation, scales the 2000-unit area span to the
                                        // canvas, and centres it. Example: a 1000x2000 back-camera
                                        // canvas with no rotation maps area point (1000, 1000) to
                                        // (1000, 2000), the bottom-right corner.
                                        Matrix matrix = new Matrix();
                                        float scaleX = MorphoSurfaceView.engineOf(eng.surfaceView).mCameraController.isFrontCamera() ? -1.0f : 1.0f;
                                        matrix.setScale(scaleX, 1.0f);
                                        matrix.postRotate((float) orientation);
                                        matrix.postScale(width / 2000.0f, height / 2000.0f);
                                        matrix.postTranslate(width / 2.0f, height / 2.0f);
                                        matrix.mapRect(rectF, finalRectF);
                                        // The canvas is cleared first, so the previous box
                                        // disappears before the new green 5-pixel outline is
                                        // drawn.
                                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                        try {
                                            Paint p = new Paint();
                                            p.setColor(0xFF00FF00);
                                            p.setStrokeWidth(5.0f);
                                            p.setStyle(Paint.Style.STROKE);
                                            canvas.drawRect(rectF, p);
                                        } catch (Exception ignored) { }
                                        eng.holder.unlockCanvasAndPost(canvas);
                                    } catch (Exception e) { /* ignore */ }
                                }
                            }
                        }
                    }
                    // The other presets hand drawing to the overlay view's own methods, and only
                    // when mRotation is positive and the engine uses a SURFACE target.
                    if (16 == engine.mCameraApi && engine.mSurfaceMode == EngineTarget.SURFACE) {
                        if (engine.mRotation > 0) {
                            engine.mSurfaceView.overlayView.drawFocusRect();
                        }
                    }
                    if (256 == engine.mCameraApi
                            || (64 == engine.mCameraApi && engine.mWidth == RecordPresetKeys.MSC_PRESET_RECORD.code)) {
                        if (engine.mSurfaceMode == EngineTarget.SURFACE && engine.mRotation > 0) {
                            engine.mSurfaceView.overlayView.drawFrames();
                        }
                    }
                    if (128 == engine.mCameraApi
                            && engine.mSurfaceMode == EngineTarget.SURFACE) {
                        if (engine.mRotation > 0) {
                            Rect bounds = new Rect(-400, -400, 400, 400);
                            engine.mSurfaceView.overlayView.drawMask(bounds);
                        }
                    }
                }
                break;
            }
            case 38:
                ((Integer) params[0]).intValue();
                break;

            case 39:
            {
                android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                try {
                    // facing 1 marks a front camera. If the info lookup throws, the method returns
                    // false rather than a result.
                    Camera.getCameraInfo(cameraId, info);
                } catch (Exception e) {
                    return false;
                }
                result = (info.facing == 1);
                break;
            }
            case 40:
                ((Integer) params[0]).intValue();
                result = -1;
                break;

            case 41:
            {
                android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                try {
                    // facing 0 marks a back camera; a lookup failure also gives false here.
                    Camera.getCameraInfo(cameraId, info);
                } catch (Exception e) {
                    return false;
                }
                result = (info.facing == 0);
                break;
            }
            case 42:
            {
                try {
                    // Uses sensorOrientation as the display orientation; an exception, such as a
                    // closed camera, is ignored.
                    camera.setDisplayOrientation(sensorOrientation);
                } catch (Exception e) { }
                break;
            }
            case 43:
            {
                try {
                    // Back cameras get (360 - r) % 360 and no mirroring, while front cameras keep
                    // r and are mirrored. Example: r = 90 on a back camera gives 270. If anything
                    // throws, the result is mirrored with rotation 0.
                    int rotation = getDisplayRotation();
                    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                    Camera.getCameraInfo(this.cameraId, info);
                    this.sensorOrientation = rotation;
                    if (info.facing != 1) {
                        rotation = (360 - rotation) % 360;
                        mirrored = false;
                    } else {
                        mirrored = true;
                    }
                    this.displayRotation = rotation;
                } catch (Exception e) {
                    mirrored = true;
                    this.displayRotation = 0;
                }
                break;
            }
            case 44: // camera rotation relative to the display
            {
                int displayRotationValue = 0;
                android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

                try {
                    Camera.getCameraInfo(cameraId, info);
                } catch (Exception e) {
                    // When the camera info cannot be read, the result is 0 degrees.
                    result = displayRotationValue;
                    break;
                }
                int reqCameraFacing = ((Activity) engine.mContext).getWindowManager().getDefaultDisplay().getRotation();

                // Display rotation codes 0, 1, 2 and 3 become 0, 90, 180 and 270 degrees.
                if (reqCameraFacing != 0) {
                    if (reqCameraFacing == 1) {
                        displayRotationValue = 90;
                    } else if (reqCameraFacing == 2) {
                        displayRotationValue = 180;
                    } else if (reqCameraFacing == 3) {
                        displayRotationValue = 270;
                    }
                }

                int degrees;
                // Front example: orientation 270 with display 90 gives 360 - 0 = 360, and the
                // final % 360 turns that into 0. Back example: orientation 90 with display 270
                // gives 90 - 270 + 360 = 180.
                if (info.facing == 1) {
                    degrees = 360 - (info.orientation + displayRotationValue) % 360;
                } else {
                    degrees = info.orientation - displayRotationValue + 360;
                }
                result = degrees % 360;
                break;
            }
            case 46:
            {
                int status;
                // -1000 reports that no camera is open. After a successful restart the torch is
                // switched off and on again so it lights during the new preview.
                if (camera == null) {
                    status = -1000;
                } else {
                    camera.startPreview();
                    status = 0;
                    if (torchOn) {
                        setTorch(false);
                        setTorch(true);
                    }
                    previewRestarting = false;
                }
                result = status;
                break;
            }
            case 47:
            {
                SurfaceHolder holder = null;
                // A holder is returned only in SURFACE mode with an existing surface view;
                // otherwise the result is null.
                if (engine != null && engine.mSurfaceMode == EngineTarget.SURFACE) {
                    MorphoSurfaceView surfaceView = engine.mSurfaceView;
                    if (surfaceView != null) {
                        holder = surfaceView.getCameraPreview().getHolder();
                    }
                }
                result = holder;
                break;
            }
            case 48: // open the selected camera and start the preview
            {
                SurfaceHolder mSurfaceHolder = getSurfaceHolder();
                previewRestarting = false;
                // Closing first releases any camera this session already holds, so opening the
                // same id again does not fail as busy.
                closeCamera();
                openCamera(this.cameraId);
                // status stays -1000 when the camera did not open or when a break leaves
                // startBlock early; only a full start sets it to 0.
                int status = -1000;

                startBlock:
                if (camera != null) {
                    if (engine.mPreviewFn) {
                        // With mPreviewFn, two callback buffers are queued once and marked
                        // allocated. With multiBufferEnabled, eleven buffers are queued, and
                        // setPreviewCallbackWithBuffer delivers frames only into queued buffers.
                        // Otherwise setPreviewCallback lets the camera allocate a buffer for each
                        // frame.
                        if (!bufferAllocated) {
                            camera.addCallbackBuffer(new byte[3110400]);
                            camera.addCallbackBuffer(new byte[3110400]);
                            bufferAllocated = true;
                        }
                        setPreviewCallbackBuffers(true);
                    } else if (multiBufferEnabled) {
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.addCallbackBuffer(new byte[3110400]);
                        camera.setPreviewCallbackWithBuffer(previewCallback);
                    } else {
                        camera.setPreviewCallback(previewCallback);
                    }

                    if (engine.mSurfaceMode == EngineTarget.TEXTURE) {
                        // The SurfaceTexture is created lazily, and textureCreated marks it as
                        // this session's own, so closing the camera drops it. If the texture
                        // cannot be attached, the start is abandoned with -1000.
                        if (surfaceTexture == null) {
                            surfaceTexture = new SurfaceTexture(1);
                            textureCreated = true;
                        }

                        try {
                            camera.setPreviewTexture(surfaceTexture);
                        } catch (IOException e) {
                            e.printStackTrace();
                            break startBlock;
                        }
                    } else if (mSurfaceHolder != null) {
                        try {
                            camera.setPreviewDisplay(mSurfaceHolder);
                            if (engine.mSurfaceView != null) {
                                engine.mSurfaceView.cameraPreview.attachToHolder();
                                engine.mSurfaceView.releaseCamera();
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }

                    if (engine.mCameraApi == 32 && engine.mHeight == 135175) {
                        Camera.Parameters exposureParams = getParameters2(camera);
                        exposureParams.getMinExposureCompensation();
                        exposureParams.getMaxExposureCompensation();
                        exposureParams.getExposureCompensationStep();
                        String whiteBalances = "";
                        for (String str : exposureParams.getSupportedWhiteBalance()) {
                            whiteBalances = androidx.appcompat.widget.W_2.b(whiteBalances, str, ", ");
                        }
                    }

                    Camera.Parameters p;
                    try {
                        // If reading the parameters throws NullPointerException, the camera is
                        // reopened once. If it is still null, the start is abandoned.
                        p = getParameters2(camera);
                    } catch (NullPointerException e) {
                        openCamera(cameraId);
                        Camera reopened = camera;
                        if (reopened == null) {
                            break startBlock;
                        }
                        p = getParameters2(reopened);
                    }

                    if (p.getMaxNumDetectedFaces() > 0) {
                        faceDetectionEnabled = true;
                    }

                    // largest preview size not above the pixel limit
                    List<Camera.Size> sizes = p.getSupportedPreviewSizes();
                    // Picks the largest preview size at or below the pixel limit; API 2 and camera
                    // id 13 use the smaller limit. Example with limit 2177280: 640x480, 1280x960
                    // and 1920x1440 give 1280x960. If no size fits, bestIdx stays 0 and the first
                    // listed size is used.
                    int currentBestSize = 2177280;
                    if (engine != null && engine.mCameraApi == 2) {
                        currentBestSize = 921600;
                    }
                    if (cameraId == 13) {
                        currentBestSize = 921600;
                    }

                    int bestPixels = 0;
                    int bestIdx = 0;

                    for (int i = 0; i < sizes.size(); i++) {
                        int w = sizes.get(i).width;
                        int h = sizes.get(i).height;
                        int pixels = sizes.get(i).width * sizes.get(i).height;

                        if (pixels <= currentBestSize && pixels > bestPixels) {
                            bestIdx = i;
                            bestPixels = pixels;
                        }
                    }
                    int bestWidth = sizes.get(bestIdx).width;
                    int bestHeight = sizes.get(bestIdx).height;

                    Camera.Size optimalSize = sizes.get(bestIdx);
                    previewWidth = optimalSize.width;
                    previewHeight = optimalSize.height;

                    // mPreviewFn overrides the chosen size with 1080x1920, takes the frame rate
                    // from the engine, and loads the vendor methods if they are missing.
                    if (engine.mPreviewFn) {
                        int fps = engine.GetInt32Parameter(CustomParamKeys.MSC_CUSTOM_FPS.code);
                        previewWidth = 1080;
                        previewHeight = 1920;
                        String.format("MSC fps=%d", Integer.valueOf(fps));
                        p.setPreviewFrameRate(fps);
                        if (expControlMethod == null) {
                            loadNativeMethods();
                        }
                    }
                    // APIs 64 and 2 force 15 fps, replacing any custom rate set just above.
                    if (64 == engine.mCameraApi || 2 == engine.mCameraApi) {
                        p.setPreviewFrameRate(15);
                    }
                    p.setPreviewSize(previewWidth, previewHeight);

                    // On mDeviceIsMorpho API 1 devices the preview uses format 17
                    // (ImageFormat.NV21), 10 fps and a locked auto exposure, and the sensor
                    // methods are loaded.
                    if (engine.mCameraApi == 1 && engine.mDeviceIsMorpho == 1) {
                        p.set("preview-format", "nv12-venus");
                        p.setPreviewFormat(17);
                        p.set("preview-frame-rate", 10);
                        p.setAutoExposureLock(true);
                        if (setSensorParamsMethod == null) loadSensorMethods();
                    }

                    if (!engine.mPreviewFn) {
                        p.setPreviewFormat(17);
                    }
                    try {
                        // A failure to apply the parameters is only printed, and the preview still
                        // starts with whatever the driver accepted.
                        applyParameters(camera, p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (cameraId == 13) {
                        setIntSetting("contrast", 0);
                        setIntSetting("sharpness", 0);
                        setIntSetting("saturation", 0);
                        setIntSetting("brightness", 0);
                        setIntSetting("gain", 2);
                        setIntSetting("pulse-width", 160);
                        setIntSetting("pulse-delay", 0);
                        setIntSetting("shutterspeed", 8);
                        setIntSetting("dac", 500);
                    }

                    // Orientation is computed and applied here only in TEXTURE mode when the
                    // texture was not created by this session.
                    if (EngineTarget.TEXTURE == engine.mSurfaceMode && !textureCreated) {
                        updateOrientation();
                        applyDisplayOrientation();
                    }

                    camera.startPreview();

                    if (engine.mPreviewFn) {
                        int fps = engine.GetInt32Parameter(CustomParamKeys.MSC_CUSTOM_FPS.code);
                        Method m = expControlMethod;
                        if (m != null) {
                            try {
                                // The vendor frame-rate command takes the rate times 10; a custom
                                // rate of 30 is sent as 300.
                                m.invoke(camera, 5, fps * 10);
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Torch and flash are reapplied to the new camera. The flash mode is applied
                    // only when the torch is off, and only after all of that is the engine marked
                    // STARTED and sent status 0.
                    setTorch(torchOn);
                    setFlashOn(flashOn);
                    if (!torchOn) {
                        applyFlashMode();
                    }
                    configureCamera();
                    engine.mEngineStatus = EngineState.STARTED;
                    engine.sendPreviewStatus(0);
                    status = 0;
                }
                result = status;
                break;
            }
            case 6866:
            {
                Sensor sensor = (Sensor) params[0];
                ((Integer) params[1]).intValue();
                break;
            }
            case 7149:
            {
                SensorEvent evt = (SensorEvent) params[0];
                break;
            }
            default:
                return null;
        }

        return result;
    }

    /**
     * Main switch for instance opcodes. It reduces the opcode with the run-time modulus and, when
     * no case matches, passes the reduced code to dispatchParams.
     */
    private Object dispatchMain(int opcode, Object... params) {
        Object result = null;
        int code = opcode % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (code) {
            case 49:
                try {
                    if (camera != null) {
                        Camera.Parameters p = getParameters2(camera);
                        // Flash mode is set only when the device reports one. The result is true
                        // even when no camera is open or the set failed.
                        if (p != null && p.getFlashMode() != null) {
                            p.setFlashMode(flashOn ? "on" : "off");
                            applyParameters(camera, p);
                        }
                    }
                } catch (Exception ex) { ex.printStackTrace(); }
                result = true;
                break;

            case 50: // read a sensor register
            {
                int snReadAddr = (Integer) params[0];
                Camera.Parameters p3 = getParameters2(camera);
                // A read is requested by putting the address, sensor id and read flag 1 in the
                // parameters. Once they are applied, the driver's answer is read from
                // KEY_SET_SENSOR_PARAMS in fresh parameters.
                p3.set("set-sensor-params-addr", snReadAddr);
                p3.set("set-sensor-id", cameraId);
                p3.set("set-sensor-params-readorwrite", 1);
                applyParameters(camera, p3);
                result = getParameters2(camera).getInt(KEY_SET_SENSOR_PARAMS);
                break;
            }
            case 51: // dump the sensor registers into MSC_MOVE_INFO
            {
                Camera.Parameters cameraParam = getParameters2(camera);
                cameraParam.get("zsl");
                cameraParam.get("auto-exposure-lock");
                // The dump text starts with the two exposure register values and the word "dump",
                // then appends each listed register's hex text in a fixed order. The engine's
                // sleep value is added last, and the whole string is stored under MSC_MOVE_INFO.
                String dump = new StringBuilder(androidx.compose.ui.tooling.a_2.a(androidx.appcompat.widget.W_2.b(
                        Strings.concat("_202x", formatRegisterHex(readRegister(1073742338))),
                        "_204x", formatRegisterHex(readRegister(1073742340))), "dump"))
                        .append(readRegisterHex(1073741952)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073741956)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073741958)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742336)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742338)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742340)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742342)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742344)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742346)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742348)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742350)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742352)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742354)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742356)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742364)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742366)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742592)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742598)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742600)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742602)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742604)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742606)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742656)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073742658)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073744640)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073744641)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073744644)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073744645)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073744648)).toString();
                dump = androidx.compose.ui.node.W_2.b(dump).append(readRegisterHex(1073754230)).toString();

                int currTime = engine.GetInt32Parameter(MoveParamKeys.MSC_MOVE_SLEEP.code);
                String result2 = new StringBuilder().append(dump).append("_sleep=").append(Integer.toString(currTime)).toString();
                engine.SetStringParameter(MoveParamKeys.MSC_MOVE_INFO.code, result2);
                break;
            }
            case 52: // stop the preview and release the camera
                try {
                    if (camera != null) {
                        try {
                            // The frame callback is removed before stopPreview, and release runs
                            // in a finally block even if stopping fails.
                            if (engine.mPreviewFn) {
                                setPreviewCallbackBuffers(false);
                            } else {
                                camera.setPreviewCallback(null);
                            }
                            camera.stopPreview();
                        } finally {
                            camera.release();
                        }
                    }
                } catch (Exception e) {
                    // release errors are ignored
                } finally {
                    // This finally block always clears camera and the per-session flags, so a
                    // later start reallocates buffers and re-enables exposure control. A texture
                    // is dropped only if this session created it.
                    camera = null;
                    bufferAllocated = false;
                    expControlEnabled = false;
                    if (textureCreated) {
                        surfaceTexture = null;
                        textureCreated = false;
                    }
                }
                break;

            case 53:
                result = camera != null;
                break;

            case 54:
            {
                Camera c = camera;
                if (c != null) {
                    // autoFocus is triggered only in the non-continuous focus modes; with a null
                    // callback nothing is reported back.
                    String focusMode = getParameters2(c).getFocusMode();
                    if (!focusMode.equalsIgnoreCase("continuous-picture")
                            && !focusMode.equalsIgnoreCase("continuous-video")) {
                        c.autoFocus(null);
                    }
                }
                break;
            }
            case 55:
            {
                Camera.Parameters p = getParameters2(camera);
                p.getMinExposureCompensation();
                p.getMaxExposureCompensation();
                p.getExposureCompensationStep();
                String whiteBalances = "";
                for (String str : p.getSupportedWhiteBalance()) {
                    whiteBalances = androidx.appcompat.widget.W_2.b(whiteBalances, str, ", ");
                }
                break;
            }
            case 56: // take a picture and wait for its callback
            {
                Semaphore semaphore = new Semaphore(0);
                // The calling thread blocks until ExifPictureCallback, which gets the semaphore,
                // releases a permit. Calling this on the thread that delivers camera callbacks
                // would wait forever. An interrupt ends the wait early.
                camera.takePicture(null, null, new ExifPictureCallback((CameraController) this, semaphore));
                try {
                    semaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 57: // write a sensor register
            {
                int address = (Integer) params[0];
                int value = (Integer) params[1];
                Camera.Parameters p = getParameters2(camera);
                // Same keys as the read request, but with the value under KEY_SET_SENSOR_PARAMS
                // and read flag 0.
                p.set("set-sensor-params-addr", address);
                p.set(KEY_SET_SENSOR_PARAMS, value);
                p.set("set-sensor-id", cameraId);
                p.set("set-sensor-params-readorwrite", 0);
                applyParameters(camera, p);
                break;
            }
            case 58: // write exposure and gain registers from the debug values or the saved auto values
            {
                String mode = (String) params[0];
                // Only API 32 at height 135175 writes anything. DEBUG writes the engine's exposure
                // and gain values, AUTO writes the saved value202 and value204, and each is
                // skipped when it is -1. The addresses equal reg202 and reg204, and every mode is
                // logged.
                if (32 == engine.mCameraApi && 135175 == engine.mHeight) {
                    if (mode.equals("DEBUG")) {
                        int expo = engine.GetInt32Parameter(MoveParamKeys.MSC_MOVE_REG_EXPO.code);
                        if (expo != -1) {
                            writeRegister(1073742338, expo);
                        }
                        int gain = engine.GetInt32Parameter(MoveParamKeys.MSC_MOVE_REG_GAIN.code);
                        if (gain != -1) {
                            writeRegister(1073742340, gain);
                        }
                    } else if (mode.equals("AUTO")) {
                        if (value202 != -1) {
                            writeRegister(1073742338, value202);
                        }
                        if (value204 != -1) {
                            writeRegister(1073742340, value204);
                        }
                    }
                    engine.moveControlLog("writeRegisters", -1);
                }
                break;
            }
            case 59:
                result = previewWidth;
                break;
            case 60:
                result = previewHeight;
                break;
            case 61:
                result = selectedCameraIndex;
                break;

            case 70:
            {
                Class<?> cls = camera.getClass();
                try {
                    // getMethod throws at the first method it cannot find, so later handles stay
                    // null. A device with only the exposure command still gets expControlMethod.
                    expControlMethod = cls.getMethod("sendExpControlCommand",
                            new Class[] { int.class, float.class });
                    ledControlMethod = cls.getMethod("sendLEDControlCommand",
                            new Class[] { int.class, int.class });
                    nativeCallbackMethod = cls.getMethod("registerNativePreviewCallback",
                            new Class[] { long.class, long.class });
                } catch (NoSuchMethodException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 71:
            {
                Long.toString(engine.getMSCHandle());
                try {
                    Class<?> currentClass = getParameters2(camera).getClass();
                    Class<?>[] conversionTypes = new Class[] { int.class, int.class, int.class, int.class };
                    Class<?>[] paramTypes = new Class[] { String.class };
                    // Looks up setSensorParams(int, int, int, int) and getInt(String) on the
                    // runtime Parameters class; if either is missing the handles stay as they
                    // were.
                    setSensorParamsMethod = currentClass.getMethod("setSensorParams", conversionTypes);
                    getIntMethod = currentClass.getMethod("getInt", paramTypes);
                } catch (NoSuchMethodException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                Long.toString(engine.getMSCHandle());
                break;
            }
            case 72:
            {
                getParameters2(camera);

                // the flash is reapplied and given 50 ms while the torch is on
                if (torchOn && flashOn) {
                    applyFlashMode();
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                camera.takePicture(null, null, new JpegPictureCallback((CameraController) this));
                break;
            }
            case 73:
            {
                Class<?> cls = getParameters2(camera).getClass();
                Class<?>[] clz = new Class[] { int.class, int.class };
                try {
                    // The two-int setFlashValue is looked up on the runtime Parameters class; if
                    // it is missing the handle stays null and LED changes are skipped.
                    flashValueMethod = cls.getMethod("setFlashValue", clz);
                } catch (NoSuchMethodException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 77:
            {
                LedMode ledMode = (LedMode) params[0];
                int value = (Integer) params[1];
                Method m = ledControlMethod;
                if (m != null) {
                    try {
                        // Sends the LED mode's code and the level through the vendor LED command;
                        // without that method nothing happens.
                        m.invoke(camera, ledMode.code, value);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 89: // register or clear the engine's native preview callback
            {
                boolean register = (Boolean) params[0];
                if (nativeCallbackMethod == null) {
                    loadNativeMethods();
                }
                Method m = nativeCallbackMethod;
                if (m != null) {
                    try {
                        // Registration passes the engine's direct callback and native handle.
                        // Unregistration passes 0 and 0, which Method.invoke widens to the
                        // method's long parameters.
                        if (register) {
                            Long.toString(engine.getMSCHandle());
                            nativeCallbackMethod.invoke(camera, engine.GetFNDirectCallback(), engine.getMSCHandle());
                            break;
                        }
                        m.invoke(camera, 0, 0);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 93:
            {
                int shutter = (Integer) params[0];
                Method m = expControlMethod;
                if (m != null) {
                    try {
                        // The shutter uses command 2, sent after the one-time enable command (1,
                        // 1); without the vendor method nothing is sent.
                        if (!expControlEnabled) {
                            m.invoke(camera, 1, 1);
                            expControlEnabled = true;
                        }
                        expControlMethod.invoke(camera, 2, shutter);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 94:
            {
                int fps = (Integer) params[0];
                Method m = expControlMethod;
                if (m != null) {
                    try {
                        // The frame-rate command 5 needs no enable step; 30 fps is sent as 300.
                        m.invoke(camera, 5, fps * 10);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 95:
            {
                int gain = (Integer) params[0];
                Method m = expControlMethod;
                if (m != null) {
                    try {
                        // Gain uses command 3, after the same one-time enable as the shutter.
                        if (!expControlEnabled) {
                            m.invoke(camera, 1, 1);
                            expControlEnabled = true;
                        }
                        expControlMethod.invoke(camera, 3, gain);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default:
                return dispatchParams(code, params);
        }

        return result;
    }

    /**
     * Each static wrapper passes the session or raw arguments to dispatchStatic and casts the
     * result, so it relies on the opcode reaching a case that returns the matching type.
     */
    public static int getFocusFramerate(CameraSession session) {
        return (Integer) dispatchStatic(570363, session);
    }

    public static int setExposureValue(CameraSession session, int value) {
        return (Integer) dispatchStatic(523619, session, value);
    }

    public static int bytesToInt(byte[] data, int offset, int length, boolean littleEndian) {
        return (Integer) dispatchStatic(56170, data, offset, length, littleEndian);
    }

    private void setLedPower(LedMode ledMode, int value) {
        dispatchMain(28124, ledMode, value);
    }

    public static byte[] setRawFrame(CameraSession session, byte[] data) {
        return (byte[]) dispatchStatic(37474, session, data);
    }

    public static int setGainValue(CameraSession session, int value) {
        return (Integer) dispatchStatic(345992, session, value);
    }

    public static int packBytes(byte[] data, int offset, int length, boolean littleEndian) {
        return (Integer) dispatchStatic(794745, data, offset, length, littleEndian);
    }

    public static void takePicture(CameraSession session) {
        dispatchStatic(37477, session);
    }

    public static byte[] setJpegData(CameraSession session, byte[] data) {
        return (byte[]) dispatchStatic(841492, session, data);
    }

    public static int setFrameWidth(CameraSession session, int value) {
        return (Integer) dispatchStatic(289902, session, value);
    }

    public static boolean isMultiBufferEnabled(CameraSession session) {
        return (Boolean) dispatchStatic(65527, session);
    }

    public static int clamp(int value, int min, int max) {
        return (Integer) dispatchStatic(439488, value, min, max);
    }

    public static byte[] getRawFrame(CameraSession session) {
        return (byte[]) dispatchStatic(635818, session);
    }

    public static int getFrameHeight(CameraSession session) {
        return (Integer) dispatchStatic(383396, session);
    }

    public static int getExposureValue(CameraSession session) {
        return (Integer) dispatchStatic(430142, session);
    }

    private void setPreviewCallbackBuffers(boolean register) {
        dispatchMain(439492, register);
    }

    public static int getGainValue(CameraSession session) {
        return (Integer) dispatchStatic(776057, session);
    }

    public static byte[] getJpegData(CameraSession session) {
        return (byte[]) dispatchStatic(486239, session);
    }

    public static int getFrameWidth(CameraSession session) {
        return (Integer) dispatchStatic(411448, session);
    }

    private void setShutter(int shutter) {
        dispatchMain(140328, shutter);
    }

    private void setFrameRate(int fps) {
        dispatchMain(710618, fps);
    }

    private void setGain(int gain) {
        dispatchMain(561035, gain);
    }

    public float getExposureTime() {
        return (Float) dispatchMain(383310);
    }

    public float getFocalLength() {
        return (Float) dispatchMain(345915);
    }

    public Camera.Parameters getParameters2(Camera camera) {
        return (Camera.Parameters) dispatchMain(663782, camera);
    }

    /**
     * The size choice comes from dispatchParams' rules: an exact configured still size, else the
     * smallest qualifying size, else the largest supported size.
     */
    public Camera.Size selectPictureSize(Camera.Parameters parameters, int targetPixels, float targetRatio, int hintWidth, int hintHeight) {
        return (Camera.Size) dispatchMain(4, parameters, targetPixels, targetRatio, hintWidth, hintHeight);
    }

    public void resetState() {
        dispatchMain(130891);
    }

    public void setExposure(float exposure) {
        dispatchMain(738577, exposure);
    }

    public void setFlashModeSetting(int mode) {
        dispatchMain(551598, mode);
    }

    public void setSensorPair(int address, int value) {
        dispatchMain(673136, address, value);
    }

    public void applyMeteringRect(Rect rect) {
        dispatchMain(804023, rect);
    }

    public void applyParameters(Camera camera, Camera.Parameters parameters) {
        dispatchMain(430064, camera, parameters);
    }

    public void setIntSetting(String key, int value) {
        dispatchMain(458112, key, value);
    }

    public void setStringSetting(String key, String value) {
        dispatchMain(794677, key, value);
    }

    public void setFlashOn(boolean on) {
        dispatchMain(9362, on);
    }

    public boolean hasFocusMode(String focusMode) {
        return (Boolean) dispatchMain(289833, focusMode);
    }

    public float getScaledValue(float value) {
        return (Float) dispatchMain(719888, value);
    }

    public void setLedMode(int mode) {
        dispatchMain(243090, mode);
    }

    public void setFlashValue(int mode, int value) {
        dispatchMain(747937, mode, value);
    }

    public void applyFocusRect(Rect rect) {
        dispatchMain(299186, rect);
    }

    public boolean stopZoom() {
        return (Boolean) dispatchMain(243093);
    }

    public boolean setTorch(boolean on) {
        return (Boolean) dispatchMain(308537, on);
    }

    public void setFocusPoint(int value) {
        dispatchMain(551612, value);
    }

    public void setFocusDistance(int first, int second) {
        dispatchMain(701197, first, second);
    }

    public boolean isFocusModeValid() {
        return (Boolean) dispatchMain(663802);
    }

    public boolean setExposureLock(boolean lock) {
        return (Boolean) dispatchMain(317890, lock);
    }

    public void openCamera(int id) {
        dispatchMain(514220, id);
    }

    public void lockExposure(boolean lock) {
        dispatchMain(869483, lock);
    }

    public boolean isFlashEnabled() {
        return (Boolean) dispatchMain(140262);
    }

    public int getFamilyId() {
        return (Integer) dispatchMain(430082);
    }

    public void setZsl(boolean on) {
        dispatchMain(523573, on);
    }

    public boolean selectCamera(int facing) {
        return (Boolean) dispatchMain(860138, facing);
    }

    public float getZoomFloat() {
        return (Float) dispatchMain(589018);
    }

    public void setExposureCompensation(int compensation) {
        dispatchMain(65475, compensation);
    }

    public String formatRegisterHex(int value) {
        return (String) dispatchMain(205711, value);
    }

    public void configureCamera() {
        dispatchMain(663813);
    }

    public String getImageType(int imageType) {
        return (String) dispatchMain(271156, imageType);
    }

    public String readRegisterHex(int address) {
        return (String) dispatchMain(663815, address);
    }

    public void drawOverlay() {
        dispatchMain(9386);
    }

    public void setPreprocessing(int value) {
        dispatchMain(822750, value);
    }

    public boolean isFrontCamera() {
        return (Boolean) dispatchMain(813402);
    }

    public int getMaxZoom(int zoomLevel) {
        return (Integer) dispatchMain(336604, zoomLevel);
    }

    public boolean isBackCamera() {
        return (Boolean) dispatchMain(149625);
    }

    public void applyDisplayOrientation() {
        dispatchMain(691868);
    }

    public void updateOrientation() {
        dispatchMain(261815);
    }

    public int getDisplayRotation() {
        return (Integer) dispatchMain(327259);
    }

    public void clearState() {
        dispatchMain(9394);
    }

    public int restartPreview() {
        return (Integer) dispatchMain(897550);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        dispatchMain(436920, sensor, accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        dispatchMain(577438, event);
    }

    public SurfaceHolder getSurfaceHolder() {
        return (SurfaceHolder) dispatchMain(336611);
    }

    public int startCamera() {
        return (Integer) dispatchMain(458149);
    }

    public boolean applyFlashMode() {
        return (Boolean) dispatchMain(486197);
    }

    public int readRegister(int address) {
        return (Integer) dispatchMain(224426, address);
    }

    public void readRegisters() {
        dispatchMain(523595);
    }

    public void closeCamera() {
        dispatchMain(589039);
    }

    public boolean isCameraOpen() {
        return (Boolean) dispatchMain(9402);
    }

    public void autoFocus() {
        dispatchMain(430108);
    }

    /**
     * Public entry that lets other classes run any opcode through dispatchMain; the result type
     * depends on the case reached.
     */
    public Object dispatch(int opcode, Object... params) {
        return dispatchMain(opcode, params);
    }

    public void logExposureInfo() {
        dispatchMain(747975);
    }

    public void takePictureBlocking() {
        dispatchMain(308573);
    }

    public void writeRegister(int address, int value) {
        dispatchMain(635789, address, value);
    }

    public void writeRegisters(String mode) {
        dispatchMain(570347, mode);
    }

    public int getPreviewWidth() {
        return (Integer) dispatchMain(906912);
    }

    public int getPreviewHeight() {
        return (Integer) dispatchMain(74852);
    }

    public int getCameraIndex() {
        return (Integer) dispatchMain(158994);
    }
}
