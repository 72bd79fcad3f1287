/*
 * Static entry point that creates engine, session, template and capture request objects and
 * changes shared SDK settings. Each public method passes a fixed integer selector and its
 * arguments to dispatch, which unpacks and casts the arguments and runs the matching case.
 * Synchronous cases ask getComponent for a ComponentFactory and return what it creates.
 * Asynchronous cases run a task on that factory's executor and report through a callback. Class
 * initialization first resolves and calls four static methods by reflection, and any failure there
 * except UnsatisfiedLinkError makes the class fail to initialize.
 */
package app.facecapture;

import app.biometric.ui.EventBus;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings;

import action.Action;

import listener.ResultListener;

import capture.ImageCaptureHandler;
import capture.CaptureSettings;
import capture.SensorCaptureHandler;
import capture.BioCaptureState;
import capture.CaptureSession;
import capture.CaptureDevice;

import version.VersionSource;

import engine.BiometricEngineApi;
import engine.EngineConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.capture6.SessionListener;

import app.quality.CaptureConfig;

import app.capture8.ArgChecks;
import app.capture8.ComponentFactory;
import app.capture8.ContextHolder;
import app.capture8.SupplierAdapter;
import capture8.RemoteMessage;
import capture8.CipherHolder;
import app.capture8.CallbackAdapter;
import app.capture8.ConfigApplyAction;
import app.capture8.FrameCaptureTask;
import app.capture8.ErrorCodeCallback;
import app.capture8.ResourceInitializer;
import app.capture8.CaptureRequestTask;
import app.capture8.VersionProvider;
import app.capture8.AssetInitializer;
import app.capture8.ImageSaveAction;
import app.capture8.ActionTask;
import capture8.PinLogger;

import app.loader.CharCursor;
import app.loader.CharCodec;
import app.loader.MersenneTwister;
import app.loader.FileFormat;
import app.loader.RandomSource;
import app.loader.TextUtils2;
import app.loader.ArchiveUtil;
import app.loader.NativeUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource2;
import app.loader.StringDecoder;
import app.loader.RandomSource3;
import app.loader.NetUtils;
import app.loader.KeyTable;

import network.NetworkSettings;

import analytics2.NetworkClient;

import app.config5.LkmsSettings;

import result.ResultCallback;

public class FaceCaptureSdk {

    // Resolves and invokes four static methods by reflection while the class initializes;
    // an UnsatisfiedLinkError skips the remaining steps.
    static {
        // Each of the four steps derives keys from generator calls and rebuilds four strings from
        // them: an argument, a class name, a parameter type name and a method name. It then uses
        // those strings to make one reflective static call.
        try {
            // The mask (s | 0xfffffd4e) & (~s | ~-690) equals s XOR -690, because 0xfffffd4e is
            // -690 as an int; a seed of 0 gives the short key -690. The other masks in this block
            // reduce to an XOR with a constant in the same way.
            int firstArgumentSeed = RandomSource2.nextInt2();
            String firstArgument = StringDecoder.decode("",
                    (short) ((firstArgumentSeed | 0xfffffd4e) & (~firstArgumentSeed | ~-690)));
            int firstClassSeed = KeyTable.nextKey();
            String firstClassName = FileFormat.decode("",
                    (short) ((firstClassSeed | 0xffffcc51) & (~firstClassSeed | ~-13231)));
            // Any break loading jumps straight past the end of this block, so the static
            // initializer then completes normally.
            loading: {
                Class<?> firstClass;
                Class<?>[] firstParameterTypes;
                try {
                    // Class.forName also initializes the loaded class; a ClassNotFoundException is
                    // not caught here, so it reaches the outer catch.
                    firstClass = Class.forName(firstClassName);
                    // Each target method takes exactly one parameter, so both the type array and
                    // the argument array have length one.
                    firstParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                int firstParameterSeed = MersenneTwister.nextInt();
                String firstParameterType = TextUtils2.decode("",
                        (short) ((firstParameterSeed | 0xffff9a83) & (~firstParameterSeed | ~-25981)));
                Object[] firstArguments;
                try {
                    firstParameterTypes[0] = Class.forName(firstParameterType);
                    firstArguments = new Object[]{firstArgument};
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                int firstOffsetSeed = KeyTable.nextKey();
                // Offset and shift are both XOR-masked shorts, and the loop adds both plus the
                // character's index to each code, so equal characters at different positions come
                // out different.
                short firstOffset = (short) ((firstOffsetSeed | 0xffffa97f) & (~firstOffsetSeed | ~-22145));
                int firstShiftSeed = KeyTable.nextKey();
                short firstShift = (short) (~-18550 & firstShiftSeed | ~firstShiftSeed & ~0x4875);
                // The code array is sized to the source length, and firstMethodLength counts the
                // filled slots so that the String constructor reads only those.
                int[] firstMethodCodes = new int["".length()];
                CharCursor firstMethodCursor = new CharCursor("");
                int firstMethodLength = 0;
                while (firstMethodCursor.hasNext()) {
                    int ch = firstMethodCursor.next();
                    // Each character is converted through the codec chosen for it, shifted, and
                    // converted back.
                    CharCodec codec = CharCodec.forChar(ch);
                    firstMethodCodes[firstMethodLength] =
                            codec.fromCode(codec.toCode(ch) + firstOffset + firstMethodLength + firstShift);
                    firstMethodLength++;
                }
                String firstMethodName = new String(firstMethodCodes, 0, firstMethodLength);
                try {
                    // getDeclaredMethod also finds non-public methods, and setAccessible lets
                    // invoke reach them; the null receiver works only because a static method is
                    // expected.
                    Method method = firstClass.getDeclaredMethod(firstMethodName, firstParameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, firstArguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the called method's own exception propagate
                        // instead of the reflective wrapper. If that cause is an
                        // UnsatisfiedLinkError, the enclosing catch turns it into a skip; anything
                        // else reaches the outer catch.
                        throw e.getCause();
                    }
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }

                // The second step has the same shape, but the argument, class name and parameter
                // type are rebuilt by two-key decode calls. Each key is again a generator value
                // XORed with a constant.
                int secondArgumentSeed = KeyTable.nextKey();
                int secondArgumentKey = KeyTable.nextKey();
                String secondArgument = FileFormat.decodePair("",
                        (short) (~-31195 & secondArgumentSeed | ~secondArgumentSeed & ~0x79da),
                        (short) (~-10372 & secondArgumentKey | ~secondArgumentKey & ~0x2883));
                int secondClassSeed = KeyTable.nextKey();
                int secondClassKey = KeyTable.nextKey();
                String secondClassName = TextUtils2.decodePair("",
                        (short) ((secondClassSeed | 0xffffe205) & (~secondClassSeed | ~-7675)),
                        (short) (~-6997 & secondClassKey | ~secondClassKey & ~0x1b54));
                Class<?> secondClass;
                Class<?>[] secondParameterTypes;
                try {
                    secondClass = Class.forName(secondClassName);
                    secondParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                // This key is XORed directly with 0xffff8045, and the short cast keeps only the
                // low 16 bits.
                short secondParameterSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8045);
                int secondParameterKey = RandomSource2.nextInt2();
                String secondParameterType = TextUtils2.unmaskPair("", secondParameterSeed,
                        (short) ((secondParameterKey | 0xffffa064) & (~secondParameterKey | ~-24476)));
                Object[] secondArguments;
                try {
                    secondParameterTypes[0] = Class.forName(secondParameterType);
                    secondArguments = new Object[]{secondArgument};
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                String secondMethodName = StringDecoder.unscramble("",
                        (short) (RandomSource3.nextInt3() ^ 0xffffa184));
                try {
                    Method method = secondClass.getDeclaredMethod(secondMethodName, secondParameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, secondArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }

                // The third step runs only after the second call has returned normally.
                int thirdArgumentSeed = KeyTable.nextKey();
                String thirdArgument = ProtocolUtil.decode("",
                        (short) (~-5516 & thirdArgumentSeed | ~thirdArgumentSeed & ~0x158b));
                int thirdClassSeed = KeyTable.nextKey();
                String thirdClassName = NetUtils.decodePair("",
                        (short) ((thirdClassSeed | 0xffffe320) & (~thirdClassSeed | ~-7392)),
                        (short) (KeyTable.nextKey() ^ 0xffffe700));
                Class<?> thirdClass;
                Class<?>[] thirdParameterTypes;
                try {
                    thirdClass = Class.forName(thirdClassName);
                    thirdParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                int thirdParameterSeed = KeyTable.nextKey();
                String thirdParameterType = StringDecoder.unmask("",
                        (short) (~-31468 & thirdParameterSeed | ~thirdParameterSeed & ~0x7aeb));
                Object[] thirdArguments;
                try {
                    thirdParameterTypes[0] = Class.forName(thirdParameterType);
                    thirdArguments = new Object[]{thirdArgument};
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                short thirdMethodSeed = (short) (RandomSource.nextInt() ^ 0x17a2);
                int thirdMethodKey = RandomSource.nextInt();
                // The expression ~31983 & k | ~k & 0x7cef is k XOR 0x7cef, because 31983 is
                // 0x7cef; a key of 0 gives 31983.
                String thirdMethodName = NativeUtils.decodePair("", thirdMethodSeed,
                        (short) (~31983 & thirdMethodKey | ~thirdMethodKey & 0x7cef));
                try {
                    Method method = thirdClass.getDeclaredMethod(thirdMethodName, thirdParameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, thirdArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }

                // The fourth step rebuilds its class name and method name with inline loops rather
                // than decode helpers.
                int fourthArgumentSeed = KeyTable.nextKey();
                String fourthArgument = StringDecoder.restore("",
                        (short) (~-2878 & fourthArgumentSeed | ~fourthArgumentSeed & ~0xb3d));
                int fourthClassSeed = RandomSource3.nextInt3();
                short fourthClassKey = (short) (~-5519 & fourthClassSeed | ~fourthClassSeed & ~0x158e);
                int[] fourthClassCodes = new int["".length()];
                CharCursor fourthClassCursor = new CharCursor("");
                int fourthClassLength = 0;
                while (fourthClassCursor.hasNext()) {
                    int ch = fourthClassCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    fourthClassCodes[fourthClassLength] =
                            codec.fromCode(codec.toCode(ch) - (fourthClassKey + fourthClassLength));
                    fourthClassLength++;
                }
                String fourthClassName = new String(fourthClassCodes, 0, fourthClassLength);
                Class<?> fourthClass;
                Class<?>[] fourthParameterTypes;
                try {
                    fourthClass = Class.forName(fourthClassName);
                    fourthParameterTypes = new Class[1];
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                int fourthParameterSeed = KeyTable.nextKey();
                int fourthParameterKey = KeyTable.nextKey();
                String fourthParameterType = ArchiveUtil.decodePair("",
                        (short) ((fourthParameterSeed | 0xffffa762) & (~fourthParameterSeed | ~-22686)),
                        (short) ((fourthParameterKey | 0xffff932f) & (~fourthParameterKey | ~-27857)));
                Object[] fourthArguments;
                try {
                    fourthParameterTypes[0] = Class.forName(fourthParameterType);
                    fourthArguments = new Object[]{fourthArgument};
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
                short fourthMethodKey = (short) (MersenneTwister.nextInt() ^ 0xfffff18b);
                int[] fourthMethodCodes = new int["".length()];
                CharCursor fourthMethodCursor = new CharCursor("");
                int fourthMethodLength = 0;
                while (fourthMethodCursor.hasNext()) {
                    int ch = fourthMethodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    fourthMethodCodes[fourthMethodLength] = codec.fromCode(codec.toCode(ch)
                            - (fourthMethodKey + fourthMethodKey + fourthMethodKey + fourthMethodLength));
                    fourthMethodLength++;
                }
                String fourthMethodName = new String(fourthMethodCodes, 0, fourthMethodLength);
                try {
                    Method method = fourthClass.getDeclaredMethod(fourthMethodName, fourthParameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, fourthArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (UnsatisfiedLinkError e) {
                    break loading;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type lets this statement end the
            // block with throw, while the original throwable, checked or not, is what actually
            // propagates. A non-Error escaping a static initializer is wrapped in
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw rethrow(thrown);
        }
    }

    /**
     * The synchronous creators pass the context and one config, then cast whatever dispatch
     * returns to the expected type; a null result is returned unchanged.
     */
    public static BiometricEngineApi createSession(Context context, EngineConfig engineConfig) {
        return (BiometricEngineApi) dispatch(215030, context, engineConfig);
    }

    /**
     * The asynchronous variants pass the callback as data[2]; the callback cases in dispatch
     * reject a null callback before any work starts and return null.
     */
    public static void createSessionAsync(Context context, EngineConfig engineConfig, ResultListener<BiometricEngineApi> callback) {
        dispatch(860112, context, engineConfig, callback);
    }

    public static SessionListener createTemplate(Context context, CaptureConfig captureConfig) {
        return (SessionListener) dispatch(916207, context, captureConfig);
    }

    public static void createTemplateAsync(Context context, CaptureConfig captureConfig, ResultCallback<SessionListener> callback) {
        dispatch(280476, context, captureConfig, callback);
    }

    public static ImageCaptureHandler createFaceRequest(Context context, CaptureSettings captureSettings) {
        return (ImageCaptureHandler) dispatch(598343, context, captureSettings);
    }

    public static void createFaceRequestAsync(Context context, CaptureSettings captureSettings, ResultCallback<ImageCaptureHandler> callback) {
        dispatch(355270, context, captureSettings, callback);
    }

    public static SensorCaptureHandler createImageRequest(Context context, BioCaptureState bioCaptureState) {
        return (SensorCaptureHandler) dispatch(467459, context, bioCaptureState);
    }

    public static void createImageRequestAsync(Context context, BioCaptureState bioCaptureState, ResultCallback<SensorCaptureHandler> callback) {
        dispatch(74802, context, bioCaptureState, callback);
    }

    public static CaptureSession createResultRequest(Context context, CaptureDevice captureDevice) {
        return (CaptureSession) dispatch(888166, context, captureDevice);
    }

    public static void createResultRequestAsync(Context context, CaptureDevice captureDevice, ResultCallback<CaptureSession> callback) {
        dispatch(271133, context, captureDevice, callback);
    }

    /**
     * Nothing in this class caches the result, so every call goes through dispatch again.
     */
    public static ComponentFactory getComponent(Context context) {
        return (ComponentFactory) dispatch(710537, context);
    }

    /**
     * No arguments are passed, so data is an empty array and only a case that reads no element can
     * serve this selector.
     */
    public static void reset() {
        dispatch(729236);
    }

    /**
     * The connection mode goes first and the settings second, matching the order in which dispatch
     * reads data.
     */
    public static void configure(NetworkClient connectionMode, LkmsSettings networkOptions) {
        dispatch(289834, connectionMode, networkOptions);
    }

    public static VersionSource getConfigurationComponent() {
        return (VersionSource) dispatch(28063);
    }

    // Routes each public entry point to its implementation by selector.
    public static Object dispatch(int selector, Object... data) {
        // This stays null for cases that only act, so void entry points and asynchronous requests
        // get null back.
        Object result = null;
        // The case is the selector's remainder by a divisor that mixes a constant with
        // RandomSource3.nextInt3(), so the public selectors reach these labels only through that
        // divisor's value.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3: {
                Context context = (Context) data[0];
                EngineConfig engineConfig = (EngineConfig) data[1];
                // getComponent goes back through dispatch for a factory, and the engine comes from
                // its createEngine.
                result = getComponent(context).createEngine(engineConfig);
                break;
            }
            case 4: {
                Context context = (Context) data[0];
                EngineConfig engineConfig = (EngineConfig) data[1];
                ResultListener callback = (ResultListener) data[2];
                // Checking the callback first makes a null callback fail here, before a component
                // or task is built.
                ArgChecks.requireNotNull(callback, "");
                ComponentFactory component = getComponent(context);
                ConfigApplyAction task = new ConfigApplyAction(component, engineConfig);
                // The task is wrapped as a supplier and run on the component's executor.
                // CallbackAdapter forwards the outcome to the ResultListener, while the
                // ResultCallback cases below use ErrorCodeCallback instead.
                SupplierAdapter adapter = new SupplierAdapter((Action) task);
                component.executor.execute(adapter, new CallbackAdapter(callback));
                break;
            }
            case 5: {
                Context context = (Context) data[0];
                CaptureConfig captureConfig = (CaptureConfig) data[1];
                // This follows the same pattern as the engine case and returns the component's
                // session listener for the capture config.
                result = getComponent(context).createSessionListener(captureConfig);
                break;
            }
            case 6: {
                Context context = (Context) data[0];
                CaptureConfig captureConfig = (CaptureConfig) data[1];
                ResultCallback callback = (ResultCallback) data[2];
                ArgChecks.requireNotNull(callback, "");
                ComponentFactory component = getComponent(context);
                // As in the other asynchronous cases, each request gets a new component from
                // getComponent and a task bound to that component.
                FrameCaptureTask task = new FrameCaptureTask(component, captureConfig);
                SupplierAdapter adapter = new SupplierAdapter((Action) task);
                component.executor.execute(adapter, new ErrorCodeCallback(callback));
                break;
            }
            case 7: {
                Context context = (Context) data[0];
                CaptureSettings captureSettings = (CaptureSettings) data[1];
                result = getComponent(context).createImageCapture(captureSettings);
                break;
            }
            case 8: {
                Context context = (Context) data[0];
                CaptureSettings captureSettings = (CaptureSettings) data[1];
                ResultCallback callback = (ResultCallback) data[2];
                ArgChecks.requireNotNull(callback, "");
                ComponentFactory component = getComponent(context);
                CaptureRequestTask task = new CaptureRequestTask(component, captureSettings);
                SupplierAdapter adapter = new SupplierAdapter((Action) task);
                component.executor.execute(adapter, new ErrorCodeCallback(callback));
                break;
            }
            case 9: {
                Context context = (Context) data[0];
                BioCaptureState bioCaptureState = (BioCaptureState) data[1];
                result = getComponent(context).createSensorCapture(bioCaptureState);
                break;
            }
            case 10: {
                Context context = (Context) data[0];
                BioCaptureState bioCaptureState = (BioCaptureState) data[1];
                ResultCallback callback = (ResultCallback) data[2];
                ArgChecks.requireNotNull(callback, "");
                ComponentFactory component = getComponent(context);
                ImageSaveAction task = new ImageSaveAction(component, bioCaptureState);
                SupplierAdapter adapter = new SupplierAdapter((Action) task);
                component.executor.execute(adapter, new ErrorCodeCallback(callback));
                break;
            }
            case 11: {
                Context context = (Context) data[0];
                CaptureDevice captureDevice = (CaptureDevice) data[1];
                result = getComponent(context).createSession(captureDevice);
                break;
            }
            case 12: {
                Context context = (Context) data[0];
                CaptureDevice captureDevice = (CaptureDevice) data[1];
                ResultCallback callback = (ResultCallback) data[2];
                ArgChecks.requireNotNull(callback, "");
                ComponentFactory component = getComponent(context);
                ActionTask task = new ActionTask(component, captureDevice);
                SupplierAdapter adapter = new SupplierAdapter((Action) task);
                component.executor.execute(adapter, new ErrorCodeCallback(callback));
                break;
            }
            // This builds a new ComponentFactory on each call, reading AssetInitializer's static
            // enabled, mode and factory at that moment. Values set later by the configuration case
            // reach only factories built afterwards.
            case 13: {
                Context context = (Context) data[0];
                ContextHolder provider = new ContextHolder(context);
                result = new ComponentFactory(new ResourceInitializer(context, AssetInitializer.enabled,
                        AssetInitializer.mode, AssetInitializer.factory), provider);
                break;
            }
            case 14: {
                // Five shared static flags are switched off here. Reading each INSTANCE field also
                // initializes its class if that has not happened yet.
                AssetInitializer.enabled = false;
                CipherHolder holder = CipherHolder.INSTANCE;
                NetworkSettings networkSettings = NetworkSettings.INSTANCE;
                NetworkSettings.enabled = false;
                EventBus eventBus = EventBus.INSTANCE;
                EventBus.enabled = false;
                RemoteMessage remoteMessage = RemoteMessage.INSTANCE;
                AnalyticsSettings analyticsSettings = AnalyticsSettings.INSTANCE;
                AnalyticsSettings.analyticsEnabled = false;
                com.dramevik.facecapturesdk.SdkErrorReporter faceCaptureSdk = com.dramevik.facecapturesdk.SdkErrorReporter.INSTANCE;
                com.dramevik.facecapturesdk.SdkErrorReporter.enabled = false;
                PinLogger pinLogger = PinLogger.INSTANCE;
                break;
            }
            case 15: {
                NetworkClient connectionMode = (NetworkClient) data[0];
                LkmsSettings networkOptions = (LkmsSettings) data[1];
                // AssetInitializer is updated before the mode is checked. An unknown mode
                // therefore leaves it set and enabled while NetworkSettings and AnalyticsSettings
                // keep their old values, and a null mode throws NullPointerException at the switch
                // below.
                AssetInitializer.mode = connectionMode;
                AssetInitializer.enabled = true;
                AssetInitializer.factory = networkOptions;
                CipherHolder cipherHolder = CipherHolder.INSTANCE;
                NetworkSettings networkSettings = NetworkSettings.INSTANCE;
                NetworkSettings.Mode mode = null;
                // The two known connection modes map onto NetworkSettings' own enum; any other
                // constant throws.
                switch (connectionMode) {
                    case DEFAULT:
                        mode = NetworkSettings.Mode.DEFAULT;
                        break;
                    case WIFI:
                        mode = NetworkSettings.Mode.WIFI;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Server URL and API key are read here and again for the message configuration
                // below. A null networkOptions throws at this line, after AssetInitializer has
                // already been changed.
                CipherHolder.Settings settings = new CipherHolder.Settings(networkOptions.getServerUrl(), networkOptions.getApiKey());
                // Mode and options are stored before enabled becomes true, so the flag turns on
                // only once both are in place.
                NetworkSettings.mode = mode;
                NetworkSettings.options = settings;
                NetworkSettings.enabled = true;
                RemoteMessage remoteMessage = RemoteMessage.INSTANCE;
                AnalyticsSettings analyticsSettings = AnalyticsSettings.INSTANCE;
                AnalyticsSettings.NetworkType networkType = null;
                // The same mode is mapped a second time, now to AnalyticsSettings' network type,
                // with the same throwing fallback.
                switch (connectionMode) {
                    case DEFAULT:
                        networkType = AnalyticsSettings.NetworkType.DEFAULT;
                        break;
                    case WIFI:
                        networkType = AnalyticsSettings.NetworkType.WIFI;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                RemoteMessage.Configuration configuration = new RemoteMessage.Configuration(networkOptions.getServerUrl(), networkOptions.getApiKey());
                AnalyticsSettings.network = networkType;
                AnalyticsSettings.analyticsConfigurationData = configuration;
                // Analytics is enabled last, after its network type and configuration are stored.
                AnalyticsSettings.analyticsEnabled = true;
                PinLogger pinLogger = PinLogger.INSTANCE;
                break;
            }
            case 16: {
                // A new VersionProvider is created on every call.
                result = new VersionProvider();
                break;
            }
            default:
                // A remainder with no matching label returns null at once.
                return null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged while the
        // compiler treats the throw as unchecked.
        throw (T) thrown;
    }
}
