/*
 * Base class for a capture handler that drives the native MSCEngine through preview, capture, stop
 * and destroy. The constructor sets up assets, an optional frame recorder, logging and a
 * command-queue thread, then initialises the engine and registers its callbacks. Each public
 * method only forwards a fixed numeric request, plus any arguments, to the private handle method
 * or to dispatchStatic. Those methods pick a switch case by the request's remainder against a
 * runtime key. All the cases share the fields previewing, capturing, state, status and the
 * containers. Capture start acts only while previewing is true, and the destroy case runs only
 * once.
 */
package capture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

import kotlinx.coroutines.TimeoutCancellationException;

import app.analytics.AnalyticsMode;
import callbacks.RecordingListener;
import capture2.CaptureSettings;
import capture2.FingerCaptureOptions;
import debug.settings.DebugDataSettings;
import debug.settings.FeatureFlag;
import app.loader.BaseKey;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.DualKeyDecoder;
import app.loader.KeyedDecoder;
import app.loader.MaskDecoder;
import app.loader.MaskKey;
import decoding.MixKey;
import app.loader.OffsetKey;
import app.loader.PairKeyDecoder;
import app.loader.ShiftKey;
import app.loader.SingleKeyDecoder;
import app.loader.SplitKeyDecoder;
import app.loader.StringDecoder;
import decoding.SwitchKey;
import app.loader.XorKey;
import app.capture8.CaptureExceptionFactory;
import app.capture8.AppInfoCollector;
import app.capture8.AssetInitializer;
import com.dramevik.facecapturesdk.AssetStore;
import app.capture8.CameraPreviewException;
import app.capture8.CameraPreviewInitializer;
import engine.CaptureState;
import app.capture8.SessionCloser;
import app.capture8.CloseContainerAction;
import app.capture8.CommandQueueThread;
import app.capture8.Contracts;
import app.capture8.ContextHolder;
import app.capture8.AlgoLoader;
import app.capture8.EngineInitializer;
import app.capture8.Loader;
import app.capture8.LowLevelLogger;
import engine.MscAppType;
import app.capture8.MscCaptureOptions;
import engine.OverlayId;
import app.capture8.ParameterSetter;
import engine.SetupHelper;
import app.capture8.Stopwatch;
import app.capture8.TimeoutCaptureWaiter;
import app.camera3.CameraPreviewUnavailable;
import app.camera3.MscErrorCode;
import errors.CaptureException;
import feature.FeatureGroup;
import capture.view.CaptureListener;
import video2.DefaultMediaProvider;
import video2.VideoRecordingOptions;
import plugin.PluginLoader;
import plugin.PluginLoaderDelegate;
import plugin.PluginSource;
import app.capture2.FaceCaptureConfigurationBuilder;
import app.quality.CaptureConfig;
import video.recording.VideoRecording;
import app.capture6.SessionListener;
import video.AndroidVideoRecorderWrapper;
import video.VideoRecorder;
import app.video.result.VideoRecordInitFailure;
import app.video.result.VideoRecordResult;

import morpho.rt.rtv.Container;
import morpho.rt.rtv.FileContainer;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;
import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class CaptureHandler2 implements CaptureHandler {
    /**
     * Receives a VideoRecording in the recording-delivery case. Delivery needs a non-null
     * listener, callbackPending false and storage enabled, and it then sets callbackPending so the
     * listener is not told again until the preview-callback case clears the flag.
     */
    public RecordingListener listener;
    /**
     * Starts at STOP and is written only by the status-derivation case, so it reflects previewing
     * and capturing as they were when that case last ran, not necessarily their current values.
     */
    public CaptureHandlerStatus status = CaptureHandlerStatus.STOP;
    /**
     * Cleared in the constructor and in the stop-preview case. Capture start does nothing unless
     * it is true. Being volatile, writes to it are seen by other threads, which is not guaranteed
     * for capturing.
     */
    public volatile boolean previewing = false;
    public boolean capturing = false;
    /**
     * Replaced with the current time each time capture actually starts, that is, only when
     * previewing is true.
     */
    public Date startTime = null;
    /**
     * Set to zero on every capture start.
     */
    public int frameCount = 0;
    /**
     * Created together with captureThread only when the analytics log level is not DISABLE. With
     * logging disabled both fields stay null.
     */
    public LinkedBlockingDeque commandQueue = null;
    /**
     * The destroy case interrupts this thread and then nulls the field, so no later code touches a
     * stopped thread.
     */
    public CommandQueueThread captureThread = null;
    /**
     * Holds the file container opened for replay. Each replay-mode capture start closes the
     * previous container before opening a new one, and the destroy case closes whichever is still
     * held.
     */
    public Container replayContainer = null;
    /**
     * This container and auxContainer are closed by the destroy case when they are non-null.
     */
    public Container primaryContainer = null;
    public Container auxContainer = null;
    /**
     * Moves to STARTED on capture start and to FINISHED after the finish case. The stop case sets
     * STOPPED unless isStopped reports true. The destroy case sets DESTROYED once and never moves
     * it again.
     */
    public CaptureState state = CaptureState.IDLE;
    public Stopwatch resultHolder = new Stopwatch();
    /**
     * The plugin-loading case appends the last path segment of each available plugin here. The
     * list is never cleared there, so loading twice adds the same names twice.
     */
    public List<String> savedFileNames = new ArrayList<>();
    /**
     * Guards the listener against more than one VideoRecording per recording run. It is set when
     * the recording is delivered and reset when the preview callback is registered.
     */
    public boolean callbackPending = false;
    /**
     * Assigned only when storage is enabled: true when the recorder's initial state is anything
     * other than VideoRecordInitFailure, and false on that failure. The recorder start and stop
     * paths act only when storage is enabled and this flag is true.
     */
    public boolean storageFailed = false;
    /**
     * Read from the default shared preferences at the end of the constructor, defaulting to false.
     * It selects replay or live behaviour in the capture-start, stop-preview and preview-start
     * cases.
     */
    public boolean replayMode = false;
    public final Context context;
    public MscCaptureOptions config;
    public final CaptureSettings captureSettings;
    public Contracts engineSource;
    /**
     * Built only when storage is enabled, otherwise it stays null. The recording cases check
     * storage before using it, and the delivery case also checks for null before stopping it.
     */
    public VideoRecorder imageStore;
    public Handler mainHandler;
    /**
     * Built from the debug settings, the mode name and device info. Its config flags decide
     * whether the RTV actions run, and the stop-capture case clears its sessionReady flag.
     */
    public final LowLevelLogger statusController;
    public AppInfoCollector fileManager;

    // Invokes static methods whose class, method and argument names are decoded at class load.
    static {
        // Three steps run in order. Each resolves a class, a single parameter type and a method
        // name from decoder output. It then calls that static method with one decoded string
        // argument. Every decoder key is mixed at runtime from a key provider's value and a
        // constant by bitwise operations.
        try {
            int seed = BaseKey.value();
            String firstArgument = SingleKeyDecoder.decode("", (short) (~-19603 & seed | ~seed & ~0x4c92));
            int classKey = ShiftKey.value();
            int classMask = ShiftKey.value();
            String firstClassName = PairKeyDecoder.decode("", (short) ((classKey | 0xffffe874) & (~classKey | ~-6028)),
                    (short) (~-12156 & classMask | ~classMask & ~0x2f7b));
            // An UnsatisfiedLinkError while resolving or invoking any step breaks out of this
            // labelled block, so the steps after it are skipped. Other throwables are not caught
            // here.
            loadSteps: {
                Class firstClass;
                Class[] firstParameterTypes;
                UnsatisfiedLinkError linkError;
                try {
                    // Only UnsatisfiedLinkError is caught around forName. A ClassNotFoundException
                    // reaches the outer catch and fails class initialisation.
                    firstClass = Class.forName(firstClassName);
                    firstParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break loadSteps;
                }
                String firstParameterTypeName = StringDecoder.decodeRotated("",
                        (short) (XorKey.value() ^ 0x1f05));
                Object[] firstArguments;
                try {
                    firstParameterTypes[0] = Class.forName(firstParameterTypeName);
                    firstArguments = new Object[]{firstArgument};
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break loadSteps;
                }
                int methodKey = ShiftKey.value();
                int methodMask = ShiftKey.value();
                String firstMethodName = DualKeyDecoder.decode("", (short) ((methodKey | 0xffffe1c2) & (~methodKey | ~-7742)),
                        (short) ((methodMask | 0xffffb00c) & (~methodMask | ~-20468)));
                try {
                    Method method = firstClass.getDeclaredMethod(firstMethodName, firstParameterTypes);
                    try {
                        // setAccessible allows non-public methods to be called. Passing null as
                        // the receiver works only for static methods; an instance method would
                        // throw NullPointerException.
                        method.setAccessible(true);
                        method.invoke(null, firstArguments);
                    } catch (InvocationTargetException invocationError) {
                        // Unwraps the reflective wrapper so the target method's own exception is
                        // what propagates.
                        throw invocationError.getCause();
                    }
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break loadSteps;
                }
                String secondArgument = StringDecoder.decodeShifted("", (short) (ShiftKey.value() ^ 0xffffdfc0));
                String secondClassName = StringDecoder.decodeMasked("", (short) (OffsetKey.value() ^ 0x7229));
                Class secondClass;
                Class[] secondParameterTypes;
                try {
                    secondClass = Class.forName(secondClassName);
                    secondParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break loadSteps;
                }
                int typeKey = BaseKey.value();
                String secondParameterTypeName = KeyedDecoder.decode("", (short) (~-13124 & typeKey | ~typeKey & ~0x3343),
                        (short) (BaseKey.value() ^ 0xffff90db));
                Object[] secondArguments;
                try {
                    secondParameterTypes[0] = Class.forName(secondParameterTypeName);
                    secondArguments = new Object[]{secondArgument};
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break loadSteps;
                }
                int nameKey = SwitchKey.value();
                // The shift for the second method name comes from SwitchKey and is applied to
                // every character in the loop below.
                short nameShift = (short) (~-25616 & nameKey | ~nameKey & ~0x640f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                // Each source character is matched to a CharCodec, decoded, shifted down by an
                // amount that grows with its position, and re-encoded into codePoints.
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int decoded = codec.decode(current);
                    // (s & s) + (s | s) equals s + s, and the carry loop then adds s once more by
                    // repeated XOR and shifted AND. With nameShift 5, offset is 10 before the loop
                    // and 15 after it.
                    int offset = (nameShift & nameShift) + (nameShift | nameShift);
                    int carry = nameShift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // The value subtracted is offset plus the character's position. With nameShift
                    // 5 and position 2, the subtraction is 15 + 2 = 17.
                    codePoints[length] = codec.encode(decoded - (offset + length));
                    // Adds one to length with the same XOR and carry loop. length is both the next
                    // write index and the final count used when building the string.
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                String secondMethodName = new String(codePoints, 0, length);
                // A second labelled block, so an UnsatisfiedLinkError in the second invocation or
                // the third step skips only what remains of the third step.
                finalStep: {
                    try {
                        Method method = secondClass.getDeclaredMethod(secondMethodName, secondParameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, secondArguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break finalStep;
                    }
                    int argumentKey = MaskKey.value();
                    String thirdArgument = StringDecoder.decodeMixed("", (short) (~-9902 & argumentKey | ~argumentKey & ~0x26ad));
                    int ownerKey = MixKey.value();
                    int ownerMask = MixKey.value();
                    String thirdClassName = SplitKeyDecoder.decode("", (short) ((ownerKey | 0xffffe07b) & (~ownerKey | ~-8069)),
                            (short) (~-20611 & ownerMask | ~ownerMask & ~0x5082));
                    Class thirdClass;
                    Class[] thirdParameterTypes;
                    try {
                        thirdClass = Class.forName(thirdClassName);
                        thirdParameterTypes = new Class[1];
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break finalStep;
                    }
                    String thirdParameterTypeName = StringDecoder.decodeOffset("", (short) (ShiftKey.value() ^ 0xfffff7e1));
                    Object[] thirdArguments;
                    try {
                        thirdParameterTypes[0] = Class.forName(thirdParameterTypeName);
                        thirdArguments = new Object[]{thirdArgument};
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break finalStep;
                    }
                    int lastMethodKey = MixKey.value();
                    String thirdMethodName = MaskDecoder.decode("", (short) (~-8065 & lastMethodKey | ~lastMethodKey & ~0x1f80));
                    try {
                        Method method = thirdClass.getDeclaredMethod(thirdMethodName, thirdParameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, thirdArguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Order matters: assets first, then fields, optional storage, main handler, logger, setup and
     * logging thread, and engine initialisation last. Overlay refresh and replayMode run only
     * after the engine reports success.
     */
    public CaptureHandler2(Context context, MscCaptureOptions options, CaptureSettings captureSettings, Contracts engineSource) {
        try {
            // Runs before any field is assigned, so a failure here aborts construction before any
            // engine work.
            AssetInitializer.initialize(context);
            this.context = context;
            config = options;
            this.captureSettings = captureSettings;
            this.engineSource = engineSource;
            if (isStorageEnabled(this)) {
                // Uses the app-private "images" directory (mode 0 is private). Each handler gets a
                // new subdirectory named after the current time in milliseconds, which holds this
                // handler's recordings.
                File dir = new ContextWrapper(context).getDir("images", 0);
                String timestamp = String.valueOf(System.currentTimeMillis());
                File file = new File(dir, timestamp);
                file.mkdir();
                file.getAbsolutePath();
                VideoRecordingOptions recordingOptions = new VideoRecordingOptions();
                DefaultMediaProvider provider = new DefaultMediaProvider(file, recordingOptions);
                // The recorder is stored in imageStore in the same expression that reads its
                // initial state.
                VideoRecordResult recordState = (imageStore = new AndroidVideoRecorderWrapper(provider)).getState();
                if (recordState instanceof VideoRecordInitFailure) {
                    String message = ((VideoRecordInitFailure) recordState).message;
                    storageFailed = false;
                } else {
                    storageFailed = true;
                }
            }
            Looper mainLooper = Looper.getMainLooper();
            mainHandler = new Handler(mainLooper);
            DebugDataSettings debugSettings = captureSettings.getOptions();
            Enum mode;
            String modeName;
            // The mode name comes from the settings' concrete type, checked in this order: layout
            // for capture.CaptureSettings, mode for BioCaptureState, document mode for
            // CaptureConfig. Any other type gets the literal UnknownCaptureMode.
            if (captureSettings instanceof capture.CaptureSettings) {
                mode = ((capture.CaptureSettings) captureSettings).getLayout();
                modeName = mode.name();
            } else if (captureSettings instanceof BioCaptureState) {
                mode = ((BioCaptureState) captureSettings).getMode();
                modeName = mode.name();
            } else if (!(captureSettings instanceof CaptureConfig)) {
                modeName = "UnknownCaptureMode";
            } else {
                mode = ((CaptureConfig) captureSettings).getDocumentMode();
                modeName = mode.name();
            }
            ContextHolder deviceInfo = new ContextHolder(context);
            statusController = new LowLevelLogger(debugSettings, modeName, deviceInfo);
            // The logging session is opened before the engine is initialised, so failures during
            // init can be logged under this session.
            statusController.initSession();
            fileManager = new AppInfoCollector(context);
            FeatureGroup group = FeatureGroup.INIT_BLOCK;
            // Runs the INIT_BLOCK feature group's setup before the engine starts.
            new SetupHelper(context, group).run();
            MscAppType appType = options.app;
            if (appType != MscAppType.MSC_APP_DOC && appType != MscAppType.MSC_APP_BARCODE) {
                MscAppType mrzType = MscAppType.MSC_APP_MRZ;
            }
            // A disabled analytics log level skips the command thread entirely, leaving
            // commandQueue and captureThread null.
            if (captureSettings.getOptions().getLogLevel() != AnalyticsMode.DISABLE) {
                commandQueue = new LinkedBlockingDeque<>();
                LinkedBlockingDeque queue = commandQueue;
                (captureThread = new CommandQueueThread(queue, statusController)).start();
            }
            int result;
            initialization: {
                try {
                    Objects.toString(config);
                    // Init's return code is kept in result but only checked after the context,
                    // parameters, callbacks and timeout have all been applied.
                    result = MSCEngine.Init(3, config.app.mscValue, config.preset.mscValue, config.subPreset.mscValue, "", new LogForwarder(this), config.logLevel.level, config.featuresData);
                    MSCEngine.getInstance().setContext(context);
                    // Each configured capture parameter is forwarded through engineSource. If
                    // engineSource is not a ParameterSetter, the ClassCastException is turned into
                    // an MSC_ERR_INIT CaptureException by the catch below.
                    for (Contracts.Listener parameter : config.captureParameters) {
                        ((ParameterSetter) this.engineSource).setParameter(parameter);
                    }
                    // Only fingerprint and face apps get this extra string parameter and start-up
                    // event. Other app types skip straight to the timeout.
                    switch (config.app) {
                        case MSC_APP_FP:
                        case MSC_APP_FACE:
                            checkResult(MSCEngine.getInstance().SetStringParameter(197901, ""));
                            sendEngineEvent(327686);
                            break;
                        default:
                            break;
                    }
                    // Converts seconds to milliseconds, for example 30 becomes 30000. Zero or
                    // negative leaves the engine's own timeout untouched. The product is computed
                    // as a long and then cast, so timeouts above about 2147483 seconds wrap.
                    if (captureSettings.getTimeout() > 0L) {
                        setEngineParameter(196609, (int) (captureSettings.getTimeout() * 1000L));
                    }
                    // The completion callback is registered even when Init returned a non-zero
                    // code.
                    MSCEngine.getInstance().RegisterCallback(262145, new CompletionCallback(this));
                    // A non-zero Init code leaves the labelled block and is thrown from
                    // CaptureExceptionFactory outside the try, so it keeps its own code instead of
                    // becoming MSC_ERR_INIT.
                    if (result != 0) {
                        break initialization;
                    }
                } catch (UnsatisfiedLinkError | Exception error) {
                    int mscValue = MscErrorCode.MSC_ERR_INIT.mscValue;
                    String description = error.toString();
                    throw new CaptureException(mscValue, description);
                }
                // Success path: both flags are cleared before the overlay is refreshed, so the
                // refresh starts from a stopped state.
                previewing = false;
                capturing = false;
                refreshOverlay();
                replayMode = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("", false);
                return;
            }
            throw CaptureExceptionFactory.fromCode(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getVersion() {
        return (String) dispatchStatic(196356);
    }

    /**
     * The surface search needs the handler's context to be an Activity whose content view holds a
     * MorphoSurfaceView; otherwise it throws.
     */
    public static MorphoSurfaceView getSurfaceView(CaptureHandler2 handler) {
        return (MorphoSurfaceView) dispatchStatic(130914, handler);
    }

    // Static requests are routed by their remainder against a runtime key.
    public static Object dispatchStatic(int request, Object... args) {
        Object result;
        switch (request % (0xebdd660 ^ SwitchKey.value())) {
            case 27:
                result = "";
                break;
            case 28:
                {
                    Context context = ((CaptureHandler2) args[0]).context;
                    Activity activity;
                    try {
                        // A non-Activity context fails this cast. The ClassCastException is caught
                        // and rethrown as IllegalArgumentException with a readable message.
                        activity = (Activity) context;
                    } catch (Exception e) {
                        throw new IllegalArgumentException("Context passed to SDK does not belong to Activity");
                    }
                    View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    // Breadth-first walk from the content root. Views are taken from the front of
                    // the queue and children are appended, so visited ends in level order. The
                    // first MorphoSurfaceView found is the shallowest one, and between views at
                    // the same depth it is the one reached first.
                    ArrayList visited = new ArrayList<>();
                    ArrayList queue = new ArrayList<>();
                    queue.add(view);
                    while (!queue.isEmpty()) {
                        int index = 0;
                        View current = (View) queue.remove(0);
                        visited.add(current);
                        if (current instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) current;
                            int childCount = group.getChildCount();
                            while (index < childCount) {
                                queue.add(group.getChildAt(index));
                                // Advances the child index by one using the XOR and carry
                                // addition.
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                        }
                    }
                    Iterator iterator = visited.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            result = null;
                            break;
                        }
                        View candidate = (View) iterator.next();
                        if (candidate instanceof MorphoSurfaceView) {
                            result = (MorphoSurfaceView) candidate;
                            break;
                        }
                    }
                    if (result == null) {
                        throw new IllegalStateException("There is no MorphoSurfaceView added to the layout.");
                    }
                    break;
                }
            case 29:
                {
                    CaptureHandler2 handler = (CaptureHandler2) args[0];
                    video.recording.VideoRecordingOptions recordingSettings;
                    boolean enabled;
                    // SessionListener is checked first and reads recording options from a
                    // CaptureConfig. ImageCaptureHandler reads them from capture.CaptureSettings.
                    // Every other handler reports storage disabled. Settings of another type make
                    // these casts throw ClassCastException.
                    if (handler instanceof SessionListener) {
                        recordingSettings = ((CaptureConfig) handler.captureSettings).getRecordingOptions();
                        enabled = recordingSettings.getRecordingEnable();
                    } else if (!(handler instanceof ImageCaptureHandler)) {
                        enabled = false;
                    } else {
                        recordingSettings = ((capture.CaptureSettings) handler.captureSettings).getImage();
                        enabled = recordingSettings.getRecordingEnable();
                    }
                    result = enabled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static boolean isStorageEnabled(CaptureHandler2 handler) {
        return (Boolean) dispatchStatic(738600, handler);
    }

    // Instance requests are routed by their remainder against a runtime key.
    private Object handle(int request, Object... args) {
        // Every case runs inside this try, and the catch rethrows whatever was thrown unchanged.
        // result stays null except in the cases that return a Boolean or the status.
        try {
            Object result = null;
            switch (request % (0xebdd660 ^ SwitchKey.value())) {
                case 2:
                    {
                        // Registers a fresh completion callback with the engine, as the
                        // constructor does.
                        MSCEngine.getInstance().RegisterCallback(262145, new CompletionCallback(this));
                        break;
                    }
                case 3:
                    // Moves to STOPPED unless isStopped reports true.
                    if (!isStopped()) {
                        CaptureState stopped = CaptureState.STOPPED;
                        stopped.name();
                        this.state = stopped;
                    }
                    break;
                case 4:
                    {
                        // A zero code passes. Any other code first notifies the subclass with
                        // TECHNICAL_ISSUE and then throws the factory's exception for that code.
                        int code = (Integer) args[0];
                        if (code != 0) {
                            reportError(CaptureError.TECHNICAL_ISSUE);
                            throw CaptureExceptionFactory.fromCode(code);
                        }
                        break;
                    }
                case 5:
                    reset();
                    break;
                case 6:
                    {
                        CaptureState current = this.state;
                        // True only for FINISHED or DESTROYED.
                        result = current == CaptureState.FINISHED || current == CaptureState.DESTROYED;
                        break;
                    }
                case 7:
                    // Engine guard used before every preview, overlay, camera and torch change. It
                    // throws when no engine instance exists and otherwise returns true.
                    if (MSCEngine.getInstance() == null) {
                        throw new IllegalStateException("MSC has not been initialized");
                    }
                    result = true;
                    break;
                case 8:
                    result = this.state == CaptureState.STARTED;
                    break;
                case 9:
                    {
                        int parameter = (Integer) args[0];
                        int value = (Integer) args[1];
                        // Every integer parameter write goes through the result check, so a
                        // non-zero engine code reports TECHNICAL_ISSUE and throws.
                        checkResult(MSCEngine.getInstance().SetInt32Parameter(parameter, value));
                        break;
                    }
                case 10:
                    {
                        int eventCode = (Integer) args[0];
                        int eventResult = MSCEngine.getInstance().TriggerEvent(eventCode);
                        // The result of these two event codes is not checked. Every other event's
                        // non-zero result is reported and thrown.
                        if (eventCode != 327682 && eventCode != 327943) {
                            checkResult(eventResult);
                        }
                        break;
                    }
                case 11:
                    {
                        try {
                            if (false) {
                                throw (CaptureException) null;
                            }
                            // A CaptureException from start or finish is reported as
                            // TECHNICAL_ISSUE and not rethrown. The state becomes FINISHED whether
                            // or not either step succeeded.
                            startEngineCapture();
                            finishCapture();
                        } catch (CaptureException e) {
                            reportError(CaptureError.TECHNICAL_ISSUE);
                        }
                        CaptureState finished = CaptureState.FINISHED;
                        finished.name();
                        this.state = finished;
                        break;
                    }
                case 12:
                    {
                        RTImage image = (RTImage) args[0];
                        break;
                    }
                case 14:
                    // Non-recording handlers skip both stopping the recorder and delivering a
                    // recording.
                    if (this instanceof NonRecordingCaptureHandler) {
                        break;
                    }
                    if (isStorageEnabled(this)) {
                        VideoRecorder imageStore = this.imageStore;
                        if (imageStore != null) {
                            imageStore.stop();
                        }
                    }
                    // Delivers at most one VideoRecording per run. callbackPending is set before
                    // the listener is called, so a re-entrant call during onRecording does not
                    // deliver again.
                    if (listener != null && !callbackPending && isStorageEnabled(this)) {
                        VideoRecorder imageStore = this.imageStore;
                        VideoRecording recording = new VideoRecording(imageStore);
                        callbackPending = true;
                        listener.onRecording(recording);
                    }
                    break;
                case 15:
                    {
                        FeatureGroup group = (FeatureGroup) args[0];
                        Context context = this.context;
                        PluginSource pluginSource;
                        // INIT_BLOCK wraps the loader in a PluginLoaderDelegate, while every other
                        // group uses the PluginLoader directly. Both read plugins from the same
                        // asset store and builder.
                        switch (group) {
                            case INIT_BLOCK:
                                {
                                    AssetStore assetSource = new AssetStore(context);
                                    FaceCaptureConfigurationBuilder builder = new FaceCaptureConfigurationBuilder();
                                    PluginLoader pluginLoader = new PluginLoader(assetSource, builder, group);
                                    pluginSource = new PluginLoaderDelegate(pluginLoader);
                                    break;
                                }
                            default:
                                {
                                    AssetStore assetSource = new AssetStore(context);
                                    FaceCaptureConfigurationBuilder builder = new FaceCaptureConfigurationBuilder();
                                    pluginSource = new PluginLoader(assetSource, builder, group);
                                    break;
                                }
                        }
                        for (String path : pluginSource.getAvailablePlugins()) {
                            String name = new File(path).getName();
                            this.savedFileNames.add(name);
                        }
                        break;
                    }
                case 16:
                    // Zero is View.VISIBLE. getSurfaceView throws if no MorphoSurfaceView is in
                    // the layout.
                    getSurfaceView(this).setVisibility(0);
                    break;
                case 17:
                    {
                        if (this instanceof NonRecordingCaptureHandler) {
                            break;
                        }
                        // Recording starts only when storage is enabled and storageFailed is true.
                        // Clearing callbackPending afterwards allows the next recording to reach
                        // the listener.
                        if (isStorageEnabled(this) && storageFailed) {
                            this.imageStore.start();
                        }
                        callbackPending = false;
                        MSCEngine.getInstance().RegisterCallback(262401, new PreviewImageCallback(this));
                        break;
                    }
                case 18:
                    {
                        CaptureHandlerStatus status;
                        // Both flags set gives CAPTURE, previewing alone gives PREVIEW, anything
                        // else gives STOP. For example, capturing true with previewing false gives
                        // STOP.
                        if (previewing || capturing) {
                            if (previewing && capturing) {
                                status = CaptureHandlerStatus.CAPTURE;
                            } else if (previewing && !capturing) {
                                status = CaptureHandlerStatus.PREVIEW;
                            } else {
                                status = CaptureHandlerStatus.STOP;
                            }
                        } else {
                            status = CaptureHandlerStatus.STOP;
                        }
                        this.status = status;
                        break;
                    }
                case 30:
                    // Only acts while isCapturing reports true. The engine is stopped and settings
                    // flushed before the stop event is sent, and the overlay is refreshed only
                    // after capturing is cleared.
                    if (isCapturing()) {
                        stopEngine();
                        flushSettings();
                        // The preference chooses between the two stop events. When it is false,
                        // the live stop event is sent.
                        sendEngineEvent(!PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("", false)
                                ? 327682 : 327943);
                        if (isStorageEnabled(this) && storageFailed) {
                            this.imageStore.stop();
                        }
                        capturing = false;
                        refreshOverlay();
                        this.statusController.sessionReady = false;
                    }
                    break;
                case 31:
                    {
                        LowLevelLogger statusController = this.statusController;
                        MSCEngine instance = MSCEngine.getInstance();
                        FeatureFlag mainRtv = statusController.getConfig().getRecordRtv();
                        FeatureFlag enabled = FeatureFlag.ENABLED;
                        // Each RTV close action runs only when its own recording flag is ENABLED:
                        // the container close for main RTV and the session close for algorithm
                        // RTV.
                        statusController.runIfEnabled(mainRtv == enabled, new CloseContainerAction(instance, statusController));
                        LowLevelLogger logger = this.statusController;
                        MSCEngine engine = MSCEngine.getInstance();
                        logger.runIfEnabled(logger.getConfig().getRecordAlgoRtv() == enabled, () -> {
                            new SessionCloser(engine, logger).invoke();
                            return kotlin.Unit.INSTANCE;
                        });
                        break;
                    }
                case 3887:
                    // Runs only once. The state is set to DESTROYED first, and the previous state
                    // is kept in current to decide whether the engine still needs stopping.
                    if ((this.state == CaptureState.DESTROYED ? 1 : 0) == 0) {
                        CaptureState current = this.state;
                        CaptureState destroyed = CaptureState.DESTROYED;
                        destroyed.name();
                        this.state = destroyed;
                        if (MSCEngine.getInstance() != null) {
                            // Only a session that was not already STOPPED or FINISHED gets
                            // settings flushed and the two stop events sent before the engine is
                            // closed.
                            if ((current != CaptureState.STOPPED && current != CaptureState.FINISHED && current != CaptureState.DESTROYED ? 0 : 1) == 0) {
                                flushSettings();
                                sendEngineEvent(327682);
                                sendEngineEvent(328450);
                            }
                            MSCEngine.getInstance().Close();
                        }
                        CommandQueueThread captureThread = this.captureThread;
                        // The thread is interrupted and the field nulled, so code after destroy
                        // never sees a stale thread.
                        if (captureThread != null) {
                            captureThread.interrupt();
                            this.captureThread = null;
                        }
                        Container primaryContainer = this.primaryContainer;
                        if (primaryContainer != null) {
                            primaryContainer.Close();
                        }
                        Container replayContainer = this.replayContainer;
                        if (replayContainer != null) {
                            replayContainer.Close();
                        }
                        Container auxContainer = this.auxContainer;
                        if (auxContainer != null) {
                            auxContainer.Close();
                        }
                    }
                    break;
                case 4051:
                    // Does nothing unless previewing. Replay mode skips the engine event but still
                    // clears previewing and refreshes the overlay.
                    if (previewing) {
                        ensureEngineReady();
                        if (!replayMode) {
                            sendEngineEvent(328450);
                        }
                        previewing = false;
                        refreshOverlay();
                    }
                    break;
                case 7296:
                    {
                        Overlay overlay = (Overlay) args[0];
                        ensureEngineReady();
                        OverlayId overlayId;
                        // The overlay parameter is set only for the FP, FACE, DOC and MRZ apps.
                        // Other apps still store the overlay in the settings and send the refresh
                        // event.
                        switch (config.app) {
                            case MSC_APP_FP:
                                overlayId = OverlayId.MSC_OVERLAY_FP;
                                setEngineParameter(overlayId.mscValue, overlay.getMscValue());
                                break;
                            case MSC_APP_FACE:
                                overlayId = OverlayId.MSC_OVERLAY_FACE;
                                setEngineParameter(overlayId.mscValue, overlay.getMscValue());
                                break;
                            case MSC_APP_DOC:
                                overlayId = OverlayId.MSC_OVERLAY_DOC;
                                setEngineParameter(overlayId.mscValue, overlay.getMscValue());
                                break;
                            case MSC_APP_MRZ:
                                overlayId = OverlayId.MSC_OVERLAY_MRZ;
                                setEngineParameter(overlayId.mscValue, overlay.getMscValue());
                                break;
                            default:
                                break;
                        }
                        this.captureSettings.setOverlay(overlay);
                        sendEngineEvent(328449);
                        break;
                    }
                case 7496:
                    // Capture starts only while previewing; otherwise nothing changes.
                    if (previewing) {
                        int count;
                        if (1 != 0) {
                            count = 0;
                        } else {
                            count = this.frameCount;
                            int carry = 1;
                            while (carry != 0) {
                                int sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                        }
                        this.frameCount = count;
                        startTime = new Date();
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
                        int eventType;
                        // Live mode runs the algorithm-RTV and main-RTV loaders when their flags
                        // are ENABLED and sends the live start event. Replay mode instead feeds a
                        // recorded file to the engine.
                        if (!replayMode) {
                            LowLevelLogger statusController = this.statusController;
                            MSCEngine instance = MSCEngine.getInstance();
                            FeatureFlag algoRtv = statusController.getConfig().getRecordAlgoRtv();
                            FeatureFlag enabled = FeatureFlag.ENABLED;
                            statusController.runIfEnabled(algoRtv == enabled, new AlgoLoader(statusController, instance));
                            LowLevelLogger logger = this.statusController;
                            MSCEngine engine = MSCEngine.getInstance();
                            logger.runIfEnabled(logger.getConfig().getRecordRtv() == enabled, new EngineInitializer(logger, engine));
                            eventType = 327681;
                        } else {
                            String string = preferences.getString("REPLAY_FILENAME", null);
                            // Replay needs the REPLAY_FILENAME preference. Without it, capture
                            // fails with the factory's exception for -1 before any state changes.
                            if (string == null) {
                                throw CaptureExceptionFactory.fromCode(-1);
                            }
                            Container replayContainer = this.replayContainer;
                            if (replayContainer != null) {
                                replayContainer.Close();
                            }
                            // The new container is stored before its native handle is passed to
                            // the engine, so a later capture start or destroy can close it.
                            long nativeHandle = (this.replayContainer = new FileContainer(string, true, true)).getNativeHandle();
                            checkResult(MSCEngine.getInstance().SetPointerParameter(196871, nativeHandle));
                            eventType = 327942;
                        }
                        sendEngineEvent(eventType);
                        // capturing and state change only after the start event's result check has
                        // passed.
                        capturing = true;
                        CaptureState started = CaptureState.STARTED;
                        started.name();
                        this.state = started;
                        refreshOverlay();
                    }
                    break;
                case 7591:
                    // An abort is reported only while capturing, but reset runs in every case.
                    if (isCapturing()) {
                        reportError(CaptureError.ABORTED);
                    }
                    reset();
                    break;
                case 7879:
                    {
                        CaptureListener captureListener = (CaptureListener) args[0];
                        ensureEngineReady();
                        Loader loader;
                        // Replay mode initialises the preview directly; live mode uses a waiter
                        // that can time out.
                        if (replayMode) {
                            Contracts engineSource = this.engineSource;
                            loader = new CameraPreviewInitializer(engineSource);
                        } else {
                            Contracts engineSource = this.engineSource;
                            loader = new TimeoutCaptureWaiter(engineSource);
                        }
                        try {
                            loader.load(config.cameraParameters, new SessionContinuation(this, captureListener));
                            break;
                        } catch (TimeoutCancellationException e) {
                            captureListener.onError2(new CameraPreviewException());
                            captureListener.onResult(CameraPreviewUnavailable.INSTANCE);
                            break;
                        }
                    }
                case 8414:
                    {
                        Camera camera = (Camera) args[0];
                        ensureEngineReady();
                        setEngineParameter(197377, camera.getMscValue());
                        // The engine parameter is set before the camera is stored in the settings
                        // and the refresh event is sent.
                        this.captureSettings.setCamera(camera);
                        sendEngineEvent(328449);
                        break;
                    }
                case 8581:
                    result = this.status;
                    break;
                case 8767:
                    {
                        Torch torch = (Torch) args[0];
                        ensureEngineReady();
                        setEngineParameter(197378, torch.getMscValue());
                        CaptureSettings captureSettings = this.captureSettings;
                        // The engine torch parameter is always set. FingerCaptureOptions settings
                        // do not store the torch, CaptureConfig uses setTorch, and
                        // capture.CaptureSettings uses setTorchMode.
                        if (!(captureSettings instanceof FingerCaptureOptions)) {
                            if (captureSettings instanceof CaptureConfig) {
                                ((CaptureConfig) captureSettings).setTorch(torch);
                            } else if (captureSettings instanceof capture.CaptureSettings) {
                                ((capture.CaptureSettings) captureSettings).setTorchMode(torch);
                            }
                        }
                        sendEngineEvent(328449);
                        break;
                    }
                case 8780:
                    {
                        ensureEngineReady();
                        sendEngineEvent(327687);
                        break;
                    }
                default:
                    // An unknown request remainder returns null without side effects.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void reset() {
        // Each wrapper passes a fixed request to handle. The case that runs depends on that
        // request's remainder against the runtime key, so changing a request number changes which
        // case runs.
        handle(617064);
    }

    private void flushSettings() {
        handle(383340);
    }

    public void startEngine() {
        handle(710526);
    }

    public void stopEngine() {
        handle(224379);
    }

    public void checkResult(int code) {
        // Used after engine calls: zero passes, and any other code reports TECHNICAL_ISSUE and
        // throws.
        handle(785320, code);
    }

    public void finishCapture() throws CaptureException {
        handle(74797);
    }

    public boolean isStopped() {
        // The Boolean result is unboxed, so a request that lands on a case with no result throws
        // NullPointerException.
        return (Boolean) handle(514201);
    }

    public boolean ensureEngineReady() {
        return (Boolean) handle(579645);
    }

    public boolean isCapturing() {
        return (Boolean) handle(93498);
    }

    public void setEngineParameter(int parameter, int value) {
        handle(383318, parameter, value);
    }

    public void sendEngineEvent(int eventCode) {
        handle(850769, eventCode);
    }

    /** Starts the engine's session by its event; a refusal comes back as the engine's CaptureException. */
    public void startSession(int eventCode) throws CaptureException {
        sendEngineEvent(eventCode);
    }

    /** The tag under which the capture handler logs. */
    public static String getTag() {
        return CaptureHandler2.class.getSimpleName();
    }

    public void onReset() {
        handle(654441);
    }

    public void onImage(RTImage image) {
        handle(233737, image);
    }

    /**
     * Subclasses receive TECHNICAL_ISSUE on failed engine codes and capture failures, and ABORTED
     * when capture is aborted while running.
     */
    public abstract void reportError(CaptureError error);

    public void startEngineCapture() {
        handle(243088);
    }

    @Override
    public void destroy() {
        handle(433941);
    }

    @Override
    public void stopPreview() {
        handle(695877);
    }

    public void loadImageSource(FeatureGroup group) {
        handle(476814, group);
    }

    public void enablePreview() {
        handle(9365);
    }

    public void disablePreview() {
        handle(37413);
    }

    public void refreshOverlay() {
        handle(775985);
    }

    @Override
    public void setOverlay(Overlay overlay) {
        handle(783263, overlay);
    }

    @Override
    public void startPreview() {
        handle(568436);
    }

    @Override
    public void release() {
        handle(867699);
    }

    @Override
    public void setListener(CaptureListener captureListener) {
        handle(45275, captureListener);
    }

    @Override
    public void setCamera(Camera camera) {
        handle(588052, camera);
    }

    @Override
    public CaptureHandlerStatus getStatus() {
        return (CaptureHandlerStatus) handle(111420);
    }

    /**
     * Gives callers access to every handle request. Any arguments are passed through unchanged.
     */
    public Object invoke(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public void setTorch(Torch torch) {
        handle(457519, torch);
    }

    @Override
    public void prepare() {
        handle(775398);
    }

    /**
     * The unchecked cast lets a checked throwable escape without being declared. Its
     * RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler sees
     * a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
