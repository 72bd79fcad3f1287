/*
 * Base for biometric capture sessions: the constructors build a capture request from the settings,
 * a flag and a plugin loader, then run the subclass hooks initComponents and initListeners, and
 * then loadImageSource. Each public method except dispatch passes a fixed id to one private keyed
 * switch. That switch handles timeouts, error reporting with analytics, session reset, attempt
 * counting, delegate lookup, listener wiring and preview start, and hands any other remainder to
 * the superclass invoke. A static EventsRegistry holds session and attempt records shared by all
 * instances. The inherited resultHolder stopwatch starts with the preview and stops on timeout or
 * error, and its span is the reported duration.
 */
package capture;

import android.content.Context;

import app.capture8.AnalyticsReporter;
import app.capture8.Bridge;
import app.capture8.CaptureModeNames;
import app.capture8.CaptureRequestBuilder;
import app.capture8.CaptureType;
import app.capture8.DeviceEvent;
import app.capture8.EventsRegistry;
import app.capture8.ParameterSetter;
import app.capture8.ResultHolder;
import app.capture8.SessionState;
import app.capture8.Stopwatch;

import app.device3.DeviceSpecification;

import app.loader.RandomSource3;

import app.capture2.FaceCaptureConfigurationBuilder;

import app.frame.CaptureResolution;

import app.transport.ConnectionListener;

import biometric.FaceCaptureResult;

import capture2.CaptureSettings;
import capture2.FingerCaptureOptions;
import capture2.LegacyFaceCaptureOptions;

import com.dramevik.fentavik.analytics.Result;
import com.dramevik.fentavik.analytics.event.CaptureFailure;
import com.dramevik.fentavik.analytics.event.DocumentCaptureFailure;
import com.dramevik.fentavik.analytics.event.FaceCaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import feature.FeatureGroup;

import result.CaptureResult;

import java.util.List;
import java.util.Objects;

import morpho.urt.msc.mscengine.MSCEngine;

import plugin.PluginLoader;

import com.dramevik.facecapturesdk.AssetStore;

public abstract class CaptureController extends CaptureHandler2 implements CaptureSessionHandler {
    /**
     * Static, so session state and attempt and failure records are shared by every controller;
     * case 22 replaces its session with a fresh SessionState.
     */
    public static EventsRegistry store = new EventsRegistry();
    /**
     * Attempt count handed to the registry when an attempt or failure is recorded; this class only
     * reads it.
     */
    public int attempts;
    /**
     * Set by case 6326 from the first argument.
     */
    public ConnectionListener listener3;
    public ResultHolder timer = new ResultHolder();

    public static final String DELAY_TIME_LEFT_KEY = "delayTimeLeft";

    /**
     * Same as the four-argument constructor with the flag false.
     */
    public CaptureController(Context context, CaptureSettings settings, FeatureGroup featureGroup) {
        this(context, settings, featureGroup, false);
    }

    /**
     * The super call builds the capture request from the settings, the flag and a plugin loader
     * over the context's assets and the feature group, and gives the base a parameter setter bound
     * to the engine singleton.
     */
    public CaptureController(Context context, CaptureSettings settings, FeatureGroup featureGroup, boolean flag) {
        super(context, CaptureRequestBuilder.createForBiometric(settings, flag, new PluginLoader(new AssetStore(context), new FaceCaptureConfigurationBuilder(), featureGroup)), settings, new ParameterSetter(MSCEngine.getInstance()));
        // These abstract hooks run inside the constructor, so subclass field initializers have not
        // yet run when they execute.
        initComponents();
        initListeners();
        loadImageSource(featureGroup);
    }

    // Calls arrive keyed by an id that is reduced against a runtime key.
    private Object route(int i2, Object... args) {
        // Only case 1781 gives a non-null result (captureSettings); other handled cases return
        // null, and unhandled remainders go to the superclass invoke with the reduced id rather
        // than the original one.
        CaptureSettings delegate = null;
        int id = i2 % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (id) {
            case 11:
                // Capture timed out: report it and hand over an item describing the modality.
                if (!isStopped()) {
                    // Stopping first fixes the attempt's end time before any error is reported.
                    this.resultHolder.stop();
                    CaptureResult biometricItem = new FaceCaptureResult();
                    CaptureSettings settings = getDelegate();
                    // Face settings get a frontal face location and a timeout report. Finger
                    // settings get an unknown finger location only in THUMB or FINGERS mode and
                    // report nothing. Any other settings report the timeout with unknown location
                    // and modality.
                    if (settings instanceof capture.CaptureSettings) {
                        biometricItem.setBiometricLocation(BiometricLocation.FACE_FRONTAL);
                        biometricItem.setBiometricModality(BiometricModality.FACE);
                        reportError(CaptureError.CAPTURE_TIMEOUT);
                    } else {
                        if (settings instanceof FingerCaptureOptions) {
                            BioCaptureMode bioCaptureMode = ((FingerCaptureOptions) settings).getMode();
                            if (bioCaptureMode == BioCaptureMode.THUMB || bioCaptureMode == BioCaptureMode.FINGERS) {
                                biometricItem.setBiometricLocation(BiometricLocation.FINGER_UNKNOWN);
                                biometricItem.setBiometricModality(BiometricModality.FRICTION_RIDGE);
                            }
                        } else {
                            reportError(CaptureError.CAPTURE_TIMEOUT);
                            biometricItem.setBiometricLocation(BiometricLocation.UNKNOWN);
                            biometricItem.setBiometricModality(BiometricModality.UNKNOWN);
                        }
                    }
                    // Finger settings stop here with no reset and no completion callback; every
                    // other kind resets the base and passes the item to onCaptureComplete.
                    if (!(settings instanceof FingerCaptureOptions)) {
                        super.onReset();
                        onCaptureComplete(biometricItem);
                    }
                }
                break;
            case 13:
                {
                    // Records the failure and sends it to the analytics listener.
                    CaptureError error = (CaptureError) args[0];
                    // ABORTED and TECHNICAL_ISSUE are recorded as failures against the attempt
                    // count; any other error goes to onRetry instead.
                    if (error == CaptureError.ABORTED || error == CaptureError.TECHNICAL_ISSUE) {
                        store.recordFailure(this.attempts);
                    } else {
                        onRetry();
                    }
                    // Stopping the stopwatch here makes the duration below measure from the preview
                    // start to this point.
                    this.resultHolder.stop();
                    CaptureSettings captureSettings = this.captureSettings;
                    Stopwatch stopwatch = this.resultHolder;
                    // Elapsed time in the stopwatch's units, e.g. start 1000 and stop 4500 give
                    // 3500.
                    long l10 = stopwatch.stopTime - stopwatch.startTime;
                    SessionState sessionState = store.session;
                    String sessionId = sessionState.getToken();
                    // The session's remaining count is what the event carries as the attempt
                    // number.
                    int attemptNumber = sessionState.getRemaining();
                    List<String> savedFileNames = this.savedFileNames;
                    CaptureResolution.Companion companion = CaptureResolution.Companion;
                    // Document failures carry a zero resolution and a freshly created
                    // DeviceSpecification rather than measured values.
                    CaptureResolution resolution = companion.zero();
                    DeviceSpecification deviceSpecification = new DeviceSpecification();
                    DeviceEvent deviceEvent;
                    // The payload depends on the settings type. Legacy face adds its quality, and
                    // document adds its enabled flag plus resolution and device data. Anything
                    // else gets the generic failure event.
                    if (captureSettings instanceof LegacyFaceCaptureOptions) {
                        deviceEvent = new DeviceEvent(CaptureType.CAPTURE,
                                new FaceCaptureError(CaptureModeNames.INSTANCE.nameOf(captureSettings), ((LegacyFaceCaptureOptions) captureSettings).getQuality(), error.name(), Result.FAILURE, l10,
                                sessionId, attemptNumber, savedFileNames));
                    } else if (captureSettings instanceof app.quality.CaptureSettings) {
                        deviceEvent = new DeviceEvent(CaptureType.CAPTURE,
                                new DocumentCaptureFailure(CaptureModeNames.INSTANCE.nameOf(captureSettings), error.name(), ((app.quality.CaptureSettings) captureSettings).isEnabled(), Result.FAILURE,
                                l10, sessionId, attemptNumber, savedFileNames, resolution, deviceSpecification, null));
                    } else {
                        deviceEvent = new DeviceEvent(CaptureType.CAPTURE,
                                new CaptureFailure(CaptureModeNames.INSTANCE.nameOf(captureSettings), error.name(), Result.FAILURE, l10, sessionId, attemptNumber, savedFileNames));
                    }
                    // Nothing is sent unless reporting is enabled and a listener is set; the data
                    // is keyed by the event type's name.
                    if (AnalyticsReporter.enabled) {
                        Objects.toString(deviceEvent.eventType);
                        Objects.toString(deviceEvent.data);
                        Bridge reportListener = AnalyticsReporter.listener;
                        if (reportListener != null) {
                            reportListener.put(deviceEvent.eventType.eventName, deviceEvent.data);
                        }
                    }
                    break;
                }
            case 22:
                {
                    // Because the registry is static, this new session applies to every
                    // controller.
                    EventsRegistry registry = store;
                    registry.session = new SessionState();
                    break;
                }
            case 23:
                // Records an attempt under the current count without changing it.
                store.recordAttempt(this.attempts);
                break;
            case 1781:
                delegate = this.captureSettings;
                break;
            case 6326:
                this.listener3 = (ConnectionListener) args[0];
                break;
            case 7496:
                super.startPreview();
                // This start is the start time that case 13 subtracts from the stop time.
                this.resultHolder.start();
                break;
            default:
                return super.invoke(id, args);
        }
        return delegate;
    }

    @Override
    public CaptureSettings getDelegate() {
        return (CaptureSettings) route(805795);
    }

    public abstract void initComponents();

    public abstract void initListeners();

    /**
     * Called from the timeout case with the built item, for any settings except finger options.
     */
    public abstract void onCaptureComplete(CaptureResult biometricItem);

    public void restartCapture() {
        route(813385);
    }

    public void onRetry() {
        route(766641);
    }

    @Override
    public void onReset() {
        route(327226);
    }

    @Override
    public void reportError(CaptureError captureError) {
        route(448765, captureError);
    }

    @Override
    public void setConfig(ConnectionListener connectionListener) {
        route(744897, connectionListener);
    }

    @Override
    public void startPreview() {
        route(839557);
    }

    @Override
    public Object dispatch(int i2, Object... args) {
        return route(i2, args);
    }
}
