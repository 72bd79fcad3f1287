/*
 * Drives finger capture on the engine singleton. The constructor loads any preset templates into
 * the engine, sets its timeout, fills the analytics session builder and builds the capture
 * session, turning construction failures into coded CaptureExceptions. Most public methods forward
 * a fixed code to dispatchStatic or dispatchInstance, which reduce it against a runtime key and
 * switch on the remainder; instance codes that are not handled here fall through to the superclass
 * dispatch. The engine callback objects registered on one branch hold this handler and write into
 * its shared fingerBoxes, fingerImages and captureSession. Results reach registered callbacks
 * through resultDispatcher.
 */
package capture;

import android.content.Context;
import android.os.Bundle;

import com.dramevik.fentavik.analytics.Result;
import com.dramevik.fentavik.analytics.event.FingerCapture;
import com.dramevik.fentavik.analytics.event.FingerCaptureFailure;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

import app.capture8.AnalyticsReporter;
import app.capture8.BiometricEngine;
import app.capture8.CaptureExceptionFactory;
import app.capture8.FingerCaptureDataBuilder;
import app.capture8.CaptureType;
import app.capture8.ConfigBundle;
import app.capture8.DeviceEvent;
import app.capture8.FingerCaptureData;
import app.capture8.FrameProcessor;
import app.capture8.Launcher;

import app.biometric.BiometricRecord;
import app.loader.RandomSource3;

import callbacks.ProgressCallback;
import app.transport.ResultCallback;
import app.transport.MatchResultListener;

import biometric.data.CaptureFrame;
import biometric.data.FingerItem;
import biometric.templates.FingerprintOptions;

import capture.view.CaptureListener;

import capture2.CalibrationFeedback;
import capture2.CaptureDistanceRange;
import capture2.CaptureFeedback;
import capture2.DistanceFeedback;

import result.CaptureResult;
import core.DefaultSettings;

import errors.CaptureException;

import preview.PreviewListener;
import preview.StatusListener;

import liveness.FingerCaptureQuality;

import feature.FeatureGroup;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.mscengine.MSCEngine;

public class FingerCaptureHandler extends CaptureController implements SensorCaptureHandler {

    /**
     * Built from the state's side and hand. ImageCallback reads the source and selected set of its
     * handler to turn engine finger indices into finger types.
     */
    public ConfigBundle fingerState;

    /**
     * Fans results out to the list passed in at construction. ResultCallbacks added later on the
     * instance branch go into that same list.
     */
    public Launcher resultDispatcher;

    public ProgressCallback boxListener;

    public ArrayList bufferList;
    /**
     * BoxCallback appends to this list, ListNotifier copies and clears it, and it is cleared again
     * whenever preview starts.
     */
    public ArrayList<CaptureFrame> fingerBoxes;
    public MatchResultListener eventListener;
    /**
     * Keyed by engine finger index, so a later image for the same index replaces the earlier one.
     */
    public TreeMap fingerImages;
    public BioCaptureMode captureMode;

    /**
     * Accumulates analytics fields. The failure branch takes a snapshot of it when an analytics
     * event is built.
     */
    public FingerCaptureDataBuilder captureSession = new FingerCaptureDataBuilder();

    /**
     * Stays null when building the engine fails; the teardown branch checks for that before
     * destroying the engine.
     */
    public app.capture8.CaptureController mscSession;

    public PreviewListener hintListener;
    public StatusListener viewListener;

    public FingerCaptureHandler(Context context, BioCaptureState state) {
        super(context, state, FeatureGroup.INIT_BLOCK);
        // Any throwable from setup, including the coded CaptureExceptions below, is rethrown
        // unchanged through rethrow, so checked exceptions escape without being declared.
        try {
            ArrayList callbacks = new ArrayList<>();
            resultDispatcher = new Launcher(callbacks);
            bufferList = new ArrayList<>();
            fingerBoxes = new ArrayList<>();
            fingerImages = new TreeMap<>();
            mscSession = null;
            FingerprintOptions bufferOptions = state.getFingers();
            if (bufferOptions != null && bufferOptions.getTemplates() != null) {
                // load every preset buffer into the engine for its finger location
                for (BiometricRecord fingerBuffer : bufferOptions.getTemplates()) {
                    // A failure on one template is printed and skipped, so the remaining templates
                    // are still loaded.
                    try {
                        // The buffer length passed is the full data array length, so getTemplate()
                        // must return a non-null array.
                        RTBuffer buffer = new RTBuffer(fingerBuffer.getTemplate(), fingerBuffer.getTemplate().length);
                        // For each template the buffer is set first, then its engine location,
                        // then an engine event is sent. That order is repeated for every template.
                        checkResult(MSCEngine.getInstance().SetBufferParameter(204801, buffer));
                        setEngineParameter(197892, BiometricLocation.getMSCBiometricLocation(fingerBuffer.getLocation()));
                        sendEngineEvent(327685);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The timeout is cast to int before it is passed to the engine.
            setEngineParameter(197907, (int) state.getTimeout());
            FingerCaptureQuality layout = state.getLayout();
            fingerState = new ConfigBundle(state.getSide(), state.getHand());
            timer.livenessMode = layout;
            FingerCaptureDataBuilder session = captureSession;
            session.mode = state.getMode();
            // The liveness layout goes both to the inherited timer and into the session's liveness
            // map under the key "type".
            session.livenessInfoMapping.put("type", layout);
            session.maxNumberOfCaptures = 2;
            session.crossmatchingThreshold = state.getSettings();
            // Stores the configuration hash before the engine is built, and hands the session the
            // inherited list of saved file names.
            attempts = state.hashCode();
            captureSession.datFiles = savedFileNames;
            try {
                // The engine gets fresh DefaultSettings while the processor gets the state's
                // settings. IOException maps to code -6, IllegalStateException to -4 and any other
                // exception to -14.
                FrameProcessor engine = new FrameProcessor(state.getSettings(), new BiometricEngine(context, new DefaultSettings()), captureSession);
                mscSession = new app.capture8.CaptureController(engine, new HandlerBridge(this));
            } catch (IOException e) {
                throw CaptureExceptionFactory.fromCode(-6);
            } catch (IllegalStateException e) {
                throw CaptureExceptionFactory.fromCode(-4);
            } catch (Exception e) {
                throw CaptureExceptionFactory.fromCode(-14);
            }
            // Read back through the delegate after the session is built, not from the constructor
            // argument.
            captureMode = ((BioCaptureState) getDelegate()).getMode();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void notifyCaptureFailure(FingerCaptureHandler handler, CaptureError error, BiometricLocation location) {
        dispatchStatic(710560, handler, error, location);
    }

    public static boolean isTracing(FingerCaptureHandler handler) {
        return (Boolean) dispatchStatic(785353, handler);
    }

    @Override
    public long getSensorTimestamp() {
        return (long) dispatchInstance(509330);
    }

    public static boolean hasLiveness(FingerCaptureHandler fingerCaptureHandler) {
        return (boolean) dispatchStatic(542280, fingerCaptureHandler);
    }

    public static void resetCaptureState(FingerCaptureHandler fingerCaptureHandler) {
        dispatchStatic(850798, fingerCaptureHandler);
    }

    @Override
    public void setAnalysisCallback(MatchResultListener analysisCallback) {
        dispatchInstance(791020, analysisCallback);
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {
        dispatchInstance(539098, resultCallback);
    }

    @Override
    public void onCaptureComplete(CaptureResult captureResult) {
        dispatchInstance(626404, captureResult);
    }

    @Override
    public void initComponents() {
        dispatchInstance(261791);
    }

    @Override
    public void destroy() {
        dispatchInstance(237612);
    }

    @Override
    public CaptureFeedback getResult() {
        return (CaptureFeedback) dispatchInstance(165726);
    }

    @Override
    public void initListeners() {
        dispatchInstance(897524);
    }

    @Override
    public void setCallback(ProgressCallback callback) {
        dispatchInstance(316001, callback);
    }

    @Override
    public void startPreview() {
        dispatchInstance(802161);
    }

    @Override
    public void setPreviewListener(PreviewListener previewListener) {
        dispatchInstance(166513, previewListener);
    }

    @Override
    public void setStatusListener(StatusListener statusListener) {
        dispatchInstance(316386, statusListener);
    }

    @Override
    public void setListener(CaptureListener captureListener) {
        dispatchInstance(839940, captureListener);
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return dispatchInstance(i, objectArr);
    }

    public static String getTag() {
        return (String) dispatchStatic(364651);
    }

    /**
     * Static counterpart of dispatchInstance. Arguments are positional and cast without checks, so
     * a wrong type or count throws ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchStatic(int i, Object... objectArr) {
        Object object = null;
        // the command code is reduced by a runtime key before dispatch
        int commandCode = i % (0xebdd660 ^ RandomSource3.key());

        switch (commandCode) {
            // Failure branch, taking the handler, the error and the location. It resets capture
            // state before the snapshot, so the snapshot reflects the reset.
            case 36:
                FingerCaptureHandler fingerCaptureHandler = (FingerCaptureHandler) objectArr[0];
                CaptureError error = (CaptureError) objectArr[1];
                BiometricLocation biometricLocation = (BiometricLocation) objectArr[2];
                resetCaptureState(fingerCaptureHandler);
                FingerCaptureData data = fingerCaptureHandler.captureSession.snapshot();
                DeviceEvent deviceEvent;
                CaptureType captureType = CaptureType.CAPTURE;
                Result result = Result.FAILURE;
                Object data2 = "";
                // result is set to FAILURE just above, so the FingerCaptureFailure case is the one
                // taken and data2 does not keep its empty string.
                switch (result) {
                    case SUCCESS:
                        data2 = new FingerCapture(data.mode, data.locationToQuality.size(), result, data.captureDuration, data.locationToQuality, captureType, data.livenessInfoMapping, data.attemptGroupUuid, data.attemptNumber, data.maxNumberOfCaptures, data.datFiles, data.fingerTrackingBoxes, data.deviceCalibrated);
                        break;
                    case FAILURE:
                        data2 = new FingerCaptureFailure(data.mode, error, data.locationToQuality.size(), result, data.captureDuration, data.locationToQuality, captureType, data.livenessInfoMapping, data.attemptGroupUuid, data.attemptNumber, data.maxNumberOfCaptures, data.datFiles, data.fingerTrackingBoxes, data.deviceCalibrated);
                        break;
                    default:
                        break;
                }
                deviceEvent = new DeviceEvent(captureType, data2);
                // The event is published only while analytics are enabled; it is stored under its
                // type's event name with the payload as value.
                if (AnalyticsReporter.enabled) {
                    Objects.toString(deviceEvent.type);
                    Objects.toString(deviceEvent.payload);
                    AnalyticsReporter.listener.put(deviceEvent.type.eventName, deviceEvent.payload);
                }
                // A CaptureException from finishing becomes a TECHNICAL_ISSUE report. The error is
                // still dispatched afterward with a friction-ridge FingerItem for the given
                // location.
                try {
                    fingerCaptureHandler.finishCapture();
                } catch (CaptureException e) {
                    fingerCaptureHandler.reportError(CaptureError.TECHNICAL_ISSUE);
                }
                FingerItem item = new FingerItem();
                item.setLocation(biometricLocation);
                item.setModality(BiometricModality.FRICTION_RIDGE);
                fingerCaptureHandler.resultDispatcher.launch(error, item, new Bundle());
                return object;
            // True unless the delegate's layout is NO_LIVENESS.
            case 37:
                FingerCaptureHandler fingerCaptureHandler2 = (FingerCaptureHandler) objectArr[0];
                return Boolean.valueOf(((BioCaptureState) fingerCaptureHandler2.getDelegate()).getLayout() != FingerCaptureQuality.NO_LIVENESS);
            // True only for a non-null, non-empty bufferList.
            case 38:
                ArrayList arrayList = ((FingerCaptureHandler) objectArr[0]).bufferList;
                return Boolean.valueOf(arrayList != null && arrayList.size() > 0);
            // Calls onRetry first, then copies the shared store's session token and remaining
            // count into the builder as the attempt group and attempt number.
            case 39:
                FingerCaptureHandler fingerCaptureHandler3 = (FingerCaptureHandler) objectArr[0];
                fingerCaptureHandler3.onRetry();
                fingerCaptureHandler3.captureSession.attemptGroupUuid = CaptureController.store.session.getToken();
                fingerCaptureHandler3.captureSession.attemptNumber = CaptureController.store.session.getRemaining();
                return object;
            case 40:
                return "FingerCaptureHandler";
            // Unknown codes return null. The boolean wrappers above unbox the result, so a null
            // reaching them surfaces as a NullPointerException.
            default:
                return object;
        }
    }

    private Object dispatchInstance(int i, Object... objectArr) {
        Object object = null;
        // Same reduction as dispatchStatic; the remainder, not the original code, selects the
        // branch.
        int commandCode = i % (0xebdd660 ^ RandomSource3.key());

        switch (commandCode) {
            // Registers eight engine callbacks, each bound to this handler, so engine events for
            // those ids write into this instance's fields. Registering again replaces nothing
            // here; it just calls the engine once per id.
            case 19:

                MSCEngine.getInstance().RegisterCallback(270337, new BoxCallback(this));
                MSCEngine.getInstance().RegisterCallback(270338, new ListenerCallback(this));
                MSCEngine.getInstance().RegisterCallback(270339, new ImageCallback(this));
                MSCEngine.getInstance().RegisterCallback(270341, new CaptureCallback(this));
                MSCEngine.getInstance().RegisterCallback(270340, new ImageCallback2(this));
                MSCEngine.getInstance().RegisterCallback(270342, new SuccessCallback(this));
                MSCEngine.getInstance().RegisterCallback(270343, new FailureCallback(this));
                MSCEngine.getInstance().RegisterCallback(270344, new DistanceCallback(this));
                return object;
            case 20:
                // Attaches the no-op action and error handler only when analytics are enabled.
                if (AnalyticsReporter.enabled) {
                    AnalyticsReporter.listener.observe(AnalyticsReporter.NoOpAction.INSTANCE, AnalyticsReporter.ErrorHandler.INSTANCE);
                }
                return object;
            // Finishes capture, then reports CAPTURE_TIMEOUT with the given result to every
            // callback. The report goes out even when finishing failed and was turned into
            // TECHNICAL_ISSUE.
            case 21:
                CaptureResult captureResult = (CaptureResult) objectArr[0];
                try {
                    finishCapture();
                } catch (CaptureException unused) {
                    reportError(CaptureError.TECHNICAL_ISSUE);
                }
                this.resultDispatcher.launch(CaptureError.CAPTURE_TIMEOUT, captureResult, new Bundle());
                return object;
            // Superclass teardown runs first. The engine is destroyed only when the session was
            // built.
            case 3887:
                super.destroy();
                app.capture8.CaptureController session = this.mscSession;
                if (session != null) {
                    session.sessionData.engine.destroy();
                    return object;
                }
                return object;
            // Returns twice the configured timeout as a long; for example 10000 gives 20000.
            case 4484:
                BioCaptureState parameterState = (BioCaptureState) getDelegate();
                return parameterState.getTimeout() * 2L;
            case 5704:
                this.eventListener = (MatchResultListener) objectArr[0];
                return object;
            case 6205:
                // Callbacks are appended, not replaced, so adding the same callback twice delivers
                // each result to it twice.
                ResultCallback callback = (ResultCallback) objectArr[0];
                this.resultDispatcher.callbacks.add(callback);
                return object;
            case 6793:
                // Both doubles are narrowed to float before the range check.
                float GetDoubleParameter = (float) MSCEngine.getInstance().GetDoubleParameter(204822);
                float GetDoubleParameter2 = (float) MSCEngine.getInstance().GetDoubleParameter(204823);
                // A non-negative first value and a strictly positive second give a
                // DistanceFeedback over that range, for example 0.0 to 12.5. A negative first
                // value or a second of 0 or below gives CalibrationFeedback, while NaN in either
                // passes both checks.
                if (!(GetDoubleParameter < 0.0f) && !(GetDoubleParameter2 <= 0.0f)) {
                    return new DistanceFeedback(new CaptureDistanceRange(GetDoubleParameter, GetDoubleParameter2));
                }
                return new CalibrationFeedback();
            case 7484:
                this.boxListener = (ProgressCallback) objectArr[0];
                return object;
            case 7496:
                // Acts only while previewing. It sets an engine flag, turns the torch on unless
                // the layout is NO_LIVENESS, and empties fingerBoxes before the superclass starts
                // preview, so boxes from an earlier run are not reported.
                if (this.previewing) {
                    setEngineParameter(197381, 1);
                    if (((BioCaptureState) getDelegate()).getLayout() != FingerCaptureQuality.NO_LIVENESS) {
                        setTorch(Torch.ON);
                    }
                    this.fingerBoxes.clear();
                    super.startPreview();
                }
                return object;
            case 7580:
                this.hintListener = (PreviewListener) objectArr[0];
                return object;
            case 7869:
                this.viewListener = (StatusListener) objectArr[0];
                return object;
            case 7879:
                super.setListener((CaptureListener) objectArr[0]);
                return object;
            default:

                // Passes the already reduced code to the superclass, not the original one.
                return super.dispatch(commandCode, objectArr);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
