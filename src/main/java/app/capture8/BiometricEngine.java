/*
 * Wraps the native MorphoLite engine behind BiometricEngineApi. The constructor loads an init
 * block through SetupHelper, creates the native engine and, for each modality the engine reports,
 * a face or minutiae extractor. detect turns an image frame into face or fingerprint template
 * records. match compares one candidate with one reference against a threshold, and encode
 * searches one candidate across a list of references; the async variants hand the same arguments
 * to AsyncTask subclasses on the shared thread pool. match and encode both build native Items with
 * createItem and a Matcher with createMatcher, delete the matcher in a finally block, and report
 * timing and outcome through AnalyticsReporter.
 */
package app.capture8;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.dramevik.fentavik.analytics.Result;
import com.dramevik.fentavik.analytics.event.Authentication;
import com.dramevik.fentavik.analytics.event.Encoding;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.rt.MorphoLite.BiometricLocation;
import com.jalravik.rt.MorphoLite.BiometricSet;
import com.jalravik.rt.MorphoLite.BiometricTemplate;
import com.jalravik.rt.MorphoLite.FaceExtractor;
import com.jalravik.rt.MorphoLite.FaceSet;
import com.jalravik.rt.MorphoLite.FaceSlot;
import com.jalravik.rt.MorphoLite.FaceTemplate;
import com.jalravik.rt.MorphoLite.FaceTemplateArray;
import com.jalravik.rt.MorphoLite.FingerPrintTemplate;
import com.jalravik.rt.MorphoLite.FingerPrintTemplateArray;
import com.jalravik.rt.MorphoLite.FingerSet;
import com.jalravik.rt.MorphoLite.FingerSlot;
import com.jalravik.rt.MorphoLite.FingerTemplateFormat;
import com.jalravik.rt.MorphoLite.Item;
import com.jalravik.rt.MorphoLite.LogLevel;
import com.jalravik.rt.MorphoLite.MLJNI;
import com.jalravik.rt.MorphoLite.Matcher;
import com.jalravik.rt.MorphoLite.MatchingCandidate;
import com.jalravik.rt.MorphoLite.MatchingResult;
import com.jalravik.rt.MorphoLite.MinutiaeExtractor;
import com.jalravik.rt.MorphoLite.MorphoLite;
import com.jalravik.rt.MorphoLite.MorphoLiteException;
import com.jalravik.rt.MorphoLite.Registration;
import com.jalravik.rt.MorphoLite.ScenarioListener;
import com.jalravik.rt.MorphoLite.Stats;
import com.jalravik.rt.MorphoLite.TemplateConverter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

import morpho.rt.imageconvert.Image;
import morpho.rt.imageconvert.MorphoImageConvert;

import app.capture2.AlgorithmsConfiguration;
import app.biometric.BiometricRecord;
import biometrics.BiometricSource;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;
import engine.BiometricEngineApi;
import engine.EngineConfig;
import engine.SetupHelper;
import face.FaceRecord;
import face.FaceFormat;
import feature.FeatureGroup;
import finger.FingerRecord;
import finger.FingerRecordImpl;
import biometric.data.ImageFrame;
import imaging.ImageBuffer;
import imaging.ImageBufferWrapper;
import imaging.ImageFormat;
import matching.Candidate;
import matching.IdentifyResponse;
import matching.ResultResponse;
import matching.ResultStatus;
import plugin.PluginLoaderDelegate;
import request.BiometricCandidate;
import request.BiometricSpec;
import request.FingerprintOptions;
import request.MatchOptions;
import request.SearchOptions;
import app.analytics.AnalyticsMode;
import strings.ArgumentKeys;
import app.loader.CharMapper;
import strings.ClassKeys;
import codec.CodePointCursor;
import dispatch.DispatchKeys;
import app.loader.DualDecoder;
import app.loader.KeyDecoder;
import strings.LoopKeys;
import strings.MethodKeys;
import loader.MixDecoder;
import app.loader.PairDecoder;
import strings.PrimaryKeys;
import strings.SecondaryKeys;
import text.Messages;
import app.loader.ShiftDecoder;
import codec.TableDecoder;

public final class BiometricEngine implements BiometricEngineApi {
    /**
     * Set to 0 at the start of the static initializer, before the reflective calls run.
     */
    public static final int ZERO;
    /**
     * Kept after construction; detect and createItem reread its fingerprint settings, so
     * extraction and matching take the template format from the same object.
     */
    public EngineConfig config = null;
    public final Context context;
    /**
     * Holds the template-compression flag taken from the plugin configurator; detect compresses
     * each face template when it is set.
     */
    public final AlgorithmsConfiguration analytics;
    /**
     * Non-null only when MorphoLite reports face support; destroy deletes it and resets it to
     * null.
     */
    public FaceExtractor faceExtractor = null;
    /**
     * Non-null only when MorphoLite reports finger support; destroy deletes it and resets it to
     * null.
     */
    public MinutiaeExtractor minutiaeExtractor = null;
    public MorphoLite morphoLite = null;
    /**
     * Asset names under feature_configuration that contain "initBlock"; every analytics event from
     * detect, match and encode carries this list.
     */
    public ArrayList<String> initBlockFiles = new ArrayList<>();
    /**
     * Created only when the debug log level is not DISABLE; otherwise null is passed to
     * MorphoLite.create as the scenario listener.
     */
    public ScenarioRecorder scenarioRecorder = null;
    /**
     * One Stopwatch shared by match and encode: each calls stop() before its work and start() in
     * its finally block, then reports stopTime - startTime as the duration, so calls running on
     * several threads use the same instance.
     */
    public Stopwatch timer = new Stopwatch();
    /**
     * Built in the constructor from the debug-data settings; ScenarioRecorder writes through it
     * and destroy clears its sessionReady flag.
     */
    public final LowLevelLogger lowLevelLogger;

    /**
     * Listener handed to MorphoLite.create; it receives byte blocks from the native layer and
     * writes them through the engine's logger.
     */
    public final class ScenarioRecorder implements ScenarioListener {
        @Override
        public final void record(byte[] data) {
            LowLevelLogger lowLevelLogger = BiometricEngine.this.lowLevelLogger;
            // The write is wrapped in a BytesFileWriteAction and runs only when the logger's
            // current log level is not DISABLE, so the level is checked on every call and not only
            // at construction.
            lowLevelLogger.runIfEnabled(lowLevelLogger.getConfig().getLogLevel() != AnalyticsMode.DISABLE, new BytesFileWriteAction(lowLevelLogger, data));
        }

        @Override
        public Object invoke(int op, Object... args) {
            // The op code is reduced modulo a divisor built from DispatchKeys.get(). Only a
            // remainder of 7654 forwards args[0], cast to byte[], to record; every other value
            // returns null.
            switch (op % (0xebdd660 ^ DispatchKeys.get())) {
                case 7654:
                    record((byte[]) args[0]);
                    return null;
                default:
                    return null;
            }
        }
    }

    static {
        ZERO = 0;
        try {
            // Each of the three reflective calls below gets its class name, parameter type name,
            // method name and single String argument from helper routines, fed by a key-provider
            // value mixed with a fixed constant.
            short firstKey = (short) (PrimaryKeys.get() ^ 0xffffb3fa);
            int firstSeed = PrimaryKeys.get();
            String firstArgument = ShiftDecoder.decode("", firstKey, (short) (~-13012 & firstSeed | ~firstSeed & ~0x32d3));
            String firstClassName = TableDecoder.decode("", (short) (PrimaryKeys.get() ^ 0xfffffec8));
            // Three reflective static calls run in order; a link error stops the remaining ones
            try {
                // First call: load the class, resolve its one parameter type, find the declared
                // method by name and signature, and invoke it with a null receiver, so it must be
                // static.
                Class<?> firstClass = Class.forName(firstClassName);
                Class<?>[] firstTypes = new Class[1];
                int firstTypeSeed = SecondaryKeys.get();
                String firstTypeName = TableDecoder.decodeMasked("", (short) ((firstTypeSeed | 0xffffed3f) & (~firstTypeSeed | ~-4801)));
                firstTypes[0] = Class.forName(firstTypeName);
                Object[] firstArguments = new Object[]{firstArgument};
                int firstMethodSeed = MethodKeys.get();
                int firstMethodSalt = MethodKeys.get();
                String firstMethodName = PairDecoder.decode("", (short) (~-12662 & firstMethodSeed | ~firstMethodSeed & ~0x3175),
                        (short) ((firstMethodSalt | 0xffffbc82) & (~firstMethodSalt | ~-17278)));
                Method firstMethod = firstClass.getDeclaredMethod(firstMethodName, firstTypes);
                try {
                    // setAccessible lets the call reach a non-public method; an
                    // InvocationTargetException is unwrapped so that the exception thrown by the
                    // method itself propagates.
                    firstMethod.setAccessible(true);
                    firstMethod.invoke(null, firstArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Second call follows the same pattern, but its parameter type name is built
                // inline by the loop below.
                int secondArgumentSeed = ArgumentKeys.get();
                String secondArgument = TableDecoder.decodeRotated("", (short) ((secondArgumentSeed | 0xffff81b9) & (~secondArgumentSeed | ~-32327)));
                int secondClassSeed = DispatchKeys.get();
                String secondClassName = KeyDecoder.decode("", (short) (~-22087 & secondClassSeed | ~secondClassSeed & ~0x5646));
                Class<?> secondClass = Class.forName(secondClassName);
                Class<?>[] secondTypes = new Class[1];
                int secondTypeSeed = ClassKeys.get();
                short secondTypeKey = (short) ((secondTypeSeed | 0xffffdc19) & (~secondTypeSeed | ~-9191));
                int[] secondTypeCodes = new int["".length()];
                CodePointCursor secondTypeCursor = new CodePointCursor("");
                int secondTypeIndex = 0;
                // Walks the source code point by code point. CharMapper maps each one into an
                // offset space, the offset is shifted back by a per-index key, and the result is
                // mapped back to a code point.
                while (secondTypeCursor.hasNext()) {
                    int codePoint = secondTypeCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short[] keys = TableDecoder.KEYS;
                    short tableKey = keys[secondTypeIndex % keys.length];
                    // (a & b) + (a | b) equals a + b, so mixed is the key plus the index; for
                    // example, key 10 at index 3 gives 2 + 11 = 13.
                    int mixed = (secondTypeKey & secondTypeIndex) + (secondTypeKey | secondTypeIndex);
                    // ~m & t | ~t & m is m XOR t, so the offset is reduced by mixed XORed with the
                    // table key, which is picked by the index modulo TableDecoder.KEYS.length.
                    secondTypeCodes[secondTypeIndex] = mapper.fromOffset(offset - (~mixed & tableKey | ~tableKey & mixed));
                    // (i & 1) + (i | 1) equals i + 1, so the index advances by one each pass; for
                    // example, index 2 gives 0 + 3 = 3.
                    secondTypeIndex = (secondTypeIndex & 1) + (secondTypeIndex | 1);
                }
                // Only the first secondTypeIndex entries are used, which is the number of code
                // points the loop wrote.
                String secondTypeName = new String(secondTypeCodes, 0, secondTypeIndex);
                secondTypes[0] = Class.forName(secondTypeName);
                Object[] secondArguments = new Object[]{secondArgument};
                int secondMethodSeed = SecondaryKeys.get();
                String secondMethodName = MixDecoder.decode("", (short) (~-912 & secondMethodSeed | ~secondMethodSeed & ~0x38f),
                        (short) (SecondaryKeys.get() ^ 0xffffc65d));
                Method secondMethod = secondClass.getDeclaredMethod(secondMethodName, secondTypes);
                try {
                    secondMethod.setAccessible(true);
                    secondMethod.invoke(null, secondArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Third call repeats the pattern with its own helpers and key providers.
                int thirdArgumentSeed = ArgumentKeys.get();
                String thirdArgument = KeyDecoder.decodePair("", (short) (~-12819 & thirdArgumentSeed | ~thirdArgumentSeed & ~0x3212),
                        (short) (ArgumentKeys.get() ^ 0xffffe529));
                int thirdClassSeed = ClassKeys.get();
                int thirdClassSalt = ClassKeys.get();
                String thirdClassName = DualDecoder.decode("", (short) (~-15374 & thirdClassSeed | ~thirdClassSeed & ~0x3c0d),
                        (short) ((thirdClassSalt | 0xfffff3d0) & (~thirdClassSalt | ~-3120)));
                Class<?> thirdClass = Class.forName(thirdClassName);
                Class<?>[] thirdTypes = new Class[1];
                String thirdTypeName = DualDecoder.decodeSwapped("", (short) (PrimaryKeys.get() ^ 0xffff997b),
                        (short) (PrimaryKeys.get() ^ 0xffffc8ae));
                thirdTypes[0] = Class.forName(thirdTypeName);
                Object[] thirdArguments = new Object[]{thirdArgument};
                int thirdMethodSeed = LoopKeys.get();
                short thirdMethodKey = (short) (~12374 & thirdMethodSeed | ~thirdMethodSeed & 0x3056);
                int[] thirdMethodCodes = new int["".length()];
                CodePointCursor thirdMethodCursor = new CodePointCursor("");
                int thirdMethodIndex = 0;
                while (thirdMethodCursor.hasNext()) {
                    int codePoint = thirdMethodCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (k & k) + (k | k) is k + k, so each code point is shifted back by twice the
                    // key plus its index; for example, key 5 at index 2 subtracts 12.
                    thirdMethodCodes[thirdMethodIndex] = mapper.fromOffset(mapper.toOffset(codePoint)
                            - ((thirdMethodKey & thirdMethodKey) + (thirdMethodKey | thirdMethodKey) + thirdMethodIndex));
                    thirdMethodIndex++;
                }
                String thirdMethodName = new String(thirdMethodCodes, 0, thirdMethodIndex);
                Method thirdMethod = thirdClass.getDeclaredMethod(thirdMethodName, thirdTypes);
                try {
                    thirdMethod.setAccessible(true);
                    thirdMethod.invoke(null, thirdArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (UnsatisfiedLinkError e) {
                // Link errors are tolerated here
            }
        } catch (Throwable thrown) {
            // Any other throwable, including one thrown by an invoked method, leaves unchanged
            // through sneakyThrow, and class initialization fails; the JVM reports a non-Error
            // throwable from a static initializer as ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Order of steps: the init block and compression flag come from the plugin loader, the logger
     * session starts, the asset names are collected, and only then are MorphoLite and its
     * extractors created.
     */
    public BiometricEngine(final Context context, EngineConfig config) throws IOException {
        try {
            this.context = context;
            this.config = config;
            // SetupHelper.run for the INIT_BLOCK feature group yields the plugin loader. Only the
            // first file returned by convertPluginFiles is used as the init block, and firstOrNull
            // gives null when there is none.
            PluginLoaderDelegate delegate = (PluginLoaderDelegate) new SetupHelper(context, FeatureGroup.INIT_BLOCK).run();
            byte[] initBlock = (byte[]) kotlin.collections.ArraysKt.firstOrNull(delegate.convertPluginFiles(new ByteArrayConverter()));
            // The configurator's enabled flag becomes the template-compression setting read by
            // detect.
            boolean compressTemplates = delegate.getConfigurator().enabled;
            this.analytics = new AlgorithmsConfiguration(compressTemplates);
            this.lowLevelLogger = new LowLevelLogger(config.getDebugDataSettings(), new ContextHolder(context));
            this.lowLevelLogger.initSession();
            Context appContext = this.context;
            // Resources are obtained through a reflective lookup of Context.getResources; a
            // failure inside that call is unwrapped from InvocationTargetException.
            Class<?> cls = Class.forName("android.content.Context");
            Method getResources = cls.getMethod("getResources", new Class[0]);
            Object resources;
            try {
                getResources.setAccessible(true);
                resources = getResources.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // AssetManager.list can return null, which is treated as an empty list; only names
            // containing "initBlock" are kept, for analytics.
            String[] list = ((Resources) resources).getAssets().list("feature_configuration");
            List asList = list != null ? Arrays.asList(list) : kotlin.collections.CollectionsKt.emptyList();
            for (String str : new ArrayList<String>(asList)) {
                if (str.contains("initBlock")) {
                    this.initBlockFiles.add(str);
                }
            }
            // This check comes after the logger session and the asset scan, so a missing or empty
            // init block raises IOException after those side effects have already happened.
            if (initBlock == null || initBlock.length == 0) {
                throw new IOException("File I/O error");
            }
            MorphoLite lite;
            try {
                if (config.getDebugDataSettings().getLogLevel() != AnalyticsMode.DISABLE) {
                    this.scenarioRecorder = new ScenarioRecorder();
                }
                // The arguments 1L and true are passed as they stand. Any exception from creation
                // is replaced by an IllegalStateException whose message includes the original
                // exception's text.
                lite = this.morphoLite = MorphoLite.create(initBlock, 1L, true, new LogForwarder(config), LogLevel.DEBUG, this.scenarioRecorder);
            } catch (Exception e) {
                throw new IllegalStateException(Messages.concat("Unable to initialize MorphoLite: ", String.valueOf(e)));
            }
            // Each extractor is created only for a modality the engine reports; detect and
            // createMatcher check the same hasFace and hasFinger flags before using it.
            if (lite.hasFace()) {
                MorphoLite morphoLite = this.morphoLite;
                ByteBuffer buffer = MLJNI.MorphoLite_createFaceExtractor(morphoLite.getPointer());
                this.faceExtractor = new FaceExtractor(buffer, morphoLite);
            }
            if (this.morphoLite.hasFinger()) {
                MorphoLite morphoLite = this.morphoLite;
                FingerTemplateFormat format = config.getFingerprintSettings().format;
                // The configured fingerprint template format is set on the native engine before
                // the minutiae extractor is created; detect and createItem pass the same format
                // value again on each call.
                MLJNI.setFpFormat(morphoLite.getPointer(), format.value());
                MorphoLite extractorLite = this.morphoLite;
                ByteBuffer buffer = MLJNI.MorphoLite_createMinutiaeExtractor(extractorLite.getPointer());
                this.minutiaeExtractor = new MinutiaeExtractor(buffer, extractorLite);
            }
            if (this.morphoLite.hasFace() && this.faceExtractor == null) {
                throw new IllegalStateException("Unable to create face extractor");
            }
            if (this.morphoLite.hasFinger() && this.minutiaeExtractor == null) {
                throw new IllegalStateException("Unable to create minutiae extractor");
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through sneakyThrow unchanged, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void detectAsync(BiometricSpec biometricSpec, ImageFrame imageFrame, TaskCallback<List<BiometricRecord>> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callbacks may not be null");
        }
        new ProcessingTask(this, callback, biometricSpec, imageFrame).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Runs on the caller's thread: it validates the request, converts the frame to
     * one-byte-per-pixel Y8 when needed, extracts templates with the extractor for the modality
     * and reports an Encoding event with the elapsed time.
     */
    @Override
    public final List<BiometricRecord> detect(BiometricSpec biometricSpec, ImageFrame imageFrame) {
        if (imageFrame == null) {
            throw new IllegalArgumentException("image may not be null");
        }
        // Modality is checked before location; a null biometricSpec itself is not checked and
        // fails on this first call.
        if (biometricSpec.getModality() == null || biometricSpec.getModality() == BiometricModality.UNKNOWN) {
            throw new IllegalArgumentException(androidx.compose.ui.node.W_2.b("Invalid biometric modality: ").append(biometricSpec.getModality()).toString());
        }
        com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation location = biometricSpec.getLocation();
        // UNKNOWN and the hand-level locations are rejected, so the caller must name a specific
        // location. It is later converted to the native BiometricLocation for face extraction and
        // stored on every record.
        if (location == null
                || location == com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation.UNKNOWN
                || location == com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation.HAND_UNKNOWN
                || location == com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation.HAND_RIGHT
                || location == com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation.HAND_LEFT) {
            throw new IllegalArgumentException("Invalid biometric location: " + location);
        }
        ArrayList records = new ArrayList<>();
        BiometricModality modality = biometricSpec.getModality();
        boolean z;
        // z ends up true when the modality is neither face nor friction ridge, or when MorphoLite
        // lacks support for it.
        switch (modality) {
            case FACE:
                z = !this.morphoLite.hasFace();
                break;
            case FRICTION_RIDGE:
                z = !this.morphoLite.hasFinger();
                break;
            default:
                z = true;
                break;
        }
        if (z) {
            throw new IllegalArgumentException(modality.name() + " is not available in this version");
        }
        // Timing starts after validation, so rejected requests are not timed; image conversion and
        // extraction are included.
        long currentTimeMillis = System.currentTimeMillis();
        ImageFormat format = imageFrame.getImageFormat();
        // Frames in any other format are converted to Y8 by MorphoImageConvert and rebuilt as a
        // new ImageFrame that keeps the original rotation; a conversion exception propagates
        // unchanged through sneakyThrow.
        if (format != ImageFormat.Y8) {
            ImageBuffer wrapImage = new ImageBufferWrapper(new morpho.rt.imageconvert.Image(ImageConverters.toColorSpace(imageFrame.getImageFormat()), (int) imageFrame.getWidth(), (int) imageFrame.getHeight(), imageFrame.getResolution()));
            wrapImage.setBuffer(imageFrame.getData());
            Image RAWToRAW;
            try {
                RAWToRAW = MorphoImageConvert.RAWToRAW(ImageConverters.unwrapImage(wrapImage), ImageConverters.toColorSpace(ImageFormat.Y8));
            } catch (morpho.rt.imageconvert.Exception e) {
                throw sneakyThrow(e);
            }
            ImageBuffer imageBufferWrapper = new ImageBufferWrapper(RAWToRAW);
            imageFrame = new app.vision.ImageFrame(imageBufferWrapper.getBuffer(), imageFrame.getRotation(), imageBufferWrapper.getWidth(), imageBufferWrapper.getHeight(), imageBufferWrapper.getColorSpace(), imageBufferWrapper.getResolution());
        }
        com.jalravik.rt.MorphoLite.Image.HLColorSpace colorSpace = com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono;
        long width = imageFrame.getWidth();
        long height = imageFrame.getHeight();
        float resolution = imageFrame.getResolution();
        byte[] bytes = imageFrame.getData();
        // Y8 holds one byte per pixel, so the buffer must be exactly width*height bytes; a 640x480
        // frame needs 307200. A mismatch is rejected before anything reaches the native extractor.
        if (bytes.length != width * height) {
            throw new IllegalArgumentException("Invalid input buffer size");
        }
        // The native image is built as mono, with width, height and resolution taken from the
        // frame after any conversion.
        com.jalravik.rt.MorphoLite.Image image = new com.jalravik.rt.MorphoLite.Image(colorSpace, width, height, resolution);
        image.setBuffer(bytes);
        switch (modality) {
            case FACE: {
                FaceExtractor faceExtractor = this.faceExtractor;
                BiometricLocation biometricValue = location.getBiometricValue();
                // The native extractor returns one buffer wrapped as a FaceTemplateArray, and each
                // element of that array becomes one record.
                ByteBuffer buffer = MLJNI.FaceExtractor_extract(faceExtractor.pointer(), biometricValue.value(), image.getWidth(), image.getHeight(), image.getResolution(), image.getBuffer());
                for (Iterator it = new FaceTemplateArray(buffer).iterator(); it.hasNext(); ) {
                    FaceTemplate template = (FaceTemplate) it.next();
                    // With compression enabled, a TemplateConverter is created and deleted for
                    // each template; the finally block deletes it even when compression throws.
                    if (this.analytics.getTemplateCompressionEnabled()) {
                        MorphoLite morphoLite = this.morphoLite;
                        TemplateConverter converter = null;
                        try {
                            converter = new TemplateConverter(MLJNI.MorphoLite_createConverter(morphoLite.getPointer(), 0), morphoLite);
                            if (!(template instanceof FaceTemplate)) {
                                throw new IllegalArgumentException("Template is not an instance of FaceTemplate");
                            }
                            template = MLJNI.TemplateConverter_compress(converter.m_o_Pointer, BiometricTemplate.getPointer(template));
                        } finally {
                            if (converter != null) {
                                converter.delete();
                            }
                        }
                    }
                    // Each record keeps the requested location, takes its modality from the
                    // template's own biometry value and is tagged FaceFormat.MOC.
                    FaceRecord faceRecord = new face.FaceTemplate(location, BiometricModality.getEnum(template.getBiometry()), template.getTemplateBuffer());
                    faceRecord.setFormat(FaceFormat.MOC);
                    records.add(faceRecord);
                }
                break;
            }
            case FRICTION_RIDGE: {
                MinutiaeExtractor minutiaeExtractor = this.minutiaeExtractor;
                FingerTemplateFormat fingerFormat = this.config.getFingerprintSettings().format;
                // Extraction uses the configured fingerprint format, and each resulting record
                // carries the full fingerprint settings so the format travels with it.
                ByteBuffer buffer = MLJNI.MinutiaeExtractor_extract(minutiaeExtractor.pointer(), image.getWidth(), image.getHeight(), image.getResolution(), image.getBuffer(), fingerFormat.value());
                for (Iterator it2 = new FingerPrintTemplateArray(buffer).iterator(); it2.hasNext(); ) {
                    FingerPrintTemplate next = (FingerPrintTemplate) it2.next();
                    FingerRecord fingerRecord = new FingerRecordImpl(location, BiometricModality.getEnum(next.getBiometry()), next.getTemplateBuffer());
                    fingerRecord.setOptions(this.config.getFingerprintSettings());
                    records.add(fingerRecord);
                }
                break;
            }
            default:
                break;
        }
        long endTimeMillis = System.currentTimeMillis();
        // The first argument is 0 and the duration is end minus start in milliseconds; for
        // example, a start of 1000 and an end of 1250 report 250.
        Encoding encoding = new Encoding(0, modality, endTimeMillis - currentTimeMillis, this.initBlockFiles);
        DeviceEvent event = new DeviceEvent(CaptureType.ENCODING, encoding);
        // The event is reported only when AnalyticsReporter.enabled is set, under the event name
        // held by its type.
        if (AnalyticsReporter.enabled) {
            Objects.toString(event.type);
            Objects.toString(event.payload);
            AnalyticsReporter.INSTANCE.report(event.type.eventName, event.payload);
        }
        return records;
    }

    @Override
    public final void destroy() {
        // The logger session is marked not ready first, then each native object is deleted; the
        // extractor fields are reset to null so a repeated call skips them.
        this.lowLevelLogger.sessionReady = false;
        FaceExtractor faceExtractor = this.faceExtractor;
        if (faceExtractor != null) {
            faceExtractor.delete();
            this.faceExtractor = null;
        }
        MinutiaeExtractor minutiaeExtractor = this.minutiaeExtractor;
        if (minutiaeExtractor != null) {
            minutiaeExtractor.delete();
            this.minutiaeExtractor = null;
        }
        MorphoLite morphoLite = this.morphoLite;
        if (morphoLite != null) {
            morphoLite.delete();
        }
    }

    /**
     * Identifies one candidate against many references. Each reference becomes a native Item that
     * is projected and inserted into a fresh matcher, the candidate is searched against them, and
     * the matcher's candidates are returned with their pins parsed back into UUIDs.
     */
    @Override
    public final IdentifyResponse encode(SearchOptions options, BiometricCandidate biometricCandidate, List<FingerprintOptions> list) {
        if (biometricCandidate == null) {
            throw new IllegalArgumentException("biometricCandidate can't be null");
        }
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("biometricReferences can't be null or empty");
        }
        BiometricModality modality = biometricCandidate.getModality();
        // Only the first reference's modality is compared with the candidate's; createMatcher
        // picks the matcher's sub-base from the candidate's modality.
        if (modality != list.get(0).getModality()) {
            throw new IllegalArgumentException("Biometric modality must be the same in the biometricReference and biometricCandidate");
        }
        // timer.stop() here and timer.start() in the finally block bracket the whole call, and the
        // reported duration is stopTime - startTime.
        this.timer.stop();
        IdentificationResult identifyResponse = new IdentificationResult();
        Matcher matcher = null;
        try {
            // If every reference has an empty record list there is nothing to search. The empty
            // response is returned without creating a matcher, and the finally block still reports
            // it.
            boolean hasRecords = false;
            Iterator<FingerprintOptions> it = list.iterator();
            while (it.hasNext()) {
                if (!it.next().getRecords().isEmpty()) {
                    hasRecords = true;
                    break;
                }
            }
            if (!hasRecords) {
                return identifyResponse;
            }
            // Capacity is the number of references plus one; for example, three references give a
            // base of four users.
            matcher = createMatcher(list.size() + 1, biometricCandidate);
            // The candidate gets the fixed pin CANDIDATE_TEMPLATE, while references use their ids
            // as pins; this is what lets the result pins be parsed as UUIDs below.
            Item candidateItem = createItem("CANDIDATE_TEMPLATE", biometricCandidate.getModality(), biometricCandidate.getRecords());
            ArrayList<Item> referenceItems = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                FingerprintOptions reference = list.get(index);
                referenceItems.add(createItem(reference.getId().toString(), reference.getModality(), reference.getRecords()));
            }
            Stats stats = new Stats();
            MatchingResult matchingResult;
            try {
                try {
                    // Each reference's images are bound only while it is projected and are
                    // released in finally; the projection, not the item, is inserted into the
                    // matcher.
                    for (Item item : referenceItems) {
                        byte[] projection;
                        try {
                            item.bindImages();
                            projection = MLJNI.Matcher_projectItem(matcher.getPointer(), Item.pointer(item));
                        } finally {
                            item.releaseImages();
                        }
                        MLJNI.Matcher_insertItem(matcher.getPointer(), projection);
                    }
                    try {
                        candidateItem.bindImages();
                        // The 0L argument is passed as it stands. A null buffer from identify
                        // leaves matchingResult null, and the response then carries no candidates.
                        ByteBuffer buffer = MLJNI.Matcher_identify(matcher.getPointer(), Item.pointer(candidateItem), 0L, Stats.pointer(stats));
                        matchingResult = buffer == null ? null : new MatchingResult(buffer);
                    } finally {
                        candidateItem.releaseImages();
                    }
                } catch (Exception e) {
                    // Any failure while projecting, inserting or identifying reaches the caller as
                    // NoSuchElementException, which replaces the original exception.
                    throw new NoSuchElementException("Unable to find a match");
                }
            } finally {
                // References are removed from the matcher by pin whether or not identification
                // succeeded; this runs before the outer finally deletes the matcher.
                for (Item item : referenceItems) {
                    try {
                        matcher.removeItem(item.getPin());
                    } catch (Exception e) {
                        // The native layer may raise an undeclared MorphoLiteException, which is ignored here
                        if (!(e instanceof MorphoLiteException)) {
                            throw e;
                        }
                    }
                }
            }
            if (matchingResult != null) {
                List<MatchingCandidate> candidates = matchingResult.getCandidates();
                ArrayList<Candidate> scores = new ArrayList<>();
                for (MatchingCandidate matchingCandidate : candidates) {
                    // Each native pin is parsed with UUID.fromString, which throws
                    // IllegalArgumentException for a string that is not a UUID; the score is
                    // carried over unchanged.
                    scores.add(new CandidateScore(UUID.fromString(MLJNI.MatchingCandidate_getPin(matchingCandidate.pointer())), matchingCandidate.getScore()));
                }
                identifyResponse.candidates = scores;
            }
            return identifyResponse;
        } finally {
            // The matcher is deleted and the event reported on every exit, including the early
            // return and exceptions; the event is built with Result.SUCCESS on each of these
            // paths.
            if (matcher != null) {
                matcher.delete();
            }
            this.timer.start();
            DeviceEvent event = AnalyticsEvents.createEvent(identifyResponse.candidates, Result.SUCCESS, this.timer.stopTime - this.timer.startTime, biometricCandidate.getModality(), this.initBlockFiles);
            if (AnalyticsReporter.enabled) {
                Objects.toString(event.type);
                Objects.toString(event.payload);
                AnalyticsReporter.INSTANCE.report(event.type.eventName, event.payload);
            }
        }
    }

    /**
     * Only the callback is validated here; the remaining arguments go to VerificationTask on the
     * shared thread pool, and the checks inside encode are not run at this point.
     */
    @Override
    public final void encodeAsync(SearchOptions options, BiometricCandidate biometricCandidate, List<FingerprintOptions> list, TaskCallback<IdentifyResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callbacks may not be null");
        }
        new VerificationTask(this, callback, options, biometricCandidate, list).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Forwards every operation code to dispatchOperation.
     */
    @Override
    public Object invoke(int op, Object... args) {
        return dispatchOperation(op, args);
    }

    /**
     * Arguments are cast without checks, so args that do not fit the chosen case fail with
     * ClassCastException or ArrayIndexOutOfBoundsException. A remainder that is not listed,
     * including the zero or negative remainder from a negative op, returns null.
     */
    @SuppressWarnings("unchecked")
    private Object dispatchOperation(int op, Object... args) {
        // Operation codes are reduced to the engine call they stand for
        switch (op % (0xebdd660 ^ DispatchKeys.get())) {
            case 1:
                return createItem((String) args[0], (BiometricModality) args[1], (List<BiometricRecord>) args[2]);
            case 2:
                // args[0] is unboxed from Integer, so a null capacity throws NullPointerException.
                return createMatcher((Integer) args[0], (BiometricCandidate) args[1]);
            case 2076:
                encodeAsync((SearchOptions) args[0], (BiometricCandidate) args[1], (List<FingerprintOptions>) args[2], (TaskCallback<IdentifyResponse>) args[3]);
                return null;
            case 2773:
                matchAsync((MatchOptions) args[0], (BiometricCandidate) args[1], (FingerprintOptions) args[2], (TaskCallback<ResultResponse>) args[3]);
                return null;
            case 3215:
                detectAsync((BiometricSpec) args[0], (ImageFrame) args[1], (TaskCallback<List<BiometricRecord>>) args[2]);
                return null;
            case 3672:
                return detect((BiometricSpec) args[0], (ImageFrame) args[1]);
            case 3887:
                destroy();
                return null;
            case 3990:
                return match((MatchOptions) args[0], (BiometricCandidate) args[1], (FingerprintOptions) args[2]);
            case 4271:
                return encode((SearchOptions) args[0], (BiometricCandidate) args[1], (List<FingerprintOptions>) args[2]);
            default:
                return null;
        }
    }

    /**
     * Verifies one candidate against one reference using a two-user matcher, applies the
     * source-dependent rescaling to face scores, then compares the result with the threshold.
     */
    @Override
    public final ResultResponse match(MatchOptions options, BiometricCandidate biometricCandidate, FingerprintOptions biometricReference) {
        if (biometricCandidate == null) {
            throw new IllegalArgumentException("biometricCandidate can't be null");
        }
        if (biometricReference == null) {
            throw new IllegalArgumentException("biometricReference can't be null");
        }
        if (biometricCandidate.getModality() != biometricReference.getModality()) {
            throw new IllegalArgumentException("Biometric modality must be the same in the biometricReference and biometricCandidate");
        }
        this.timer.stop();
        long score = 0L;
        ResultStatus failure = ResultStatus.FAILURE;
        // Starts as FAILURE with score 0 and stays that way when authentication yields no
        // candidates.
        AuthenticationResult resultResponse = new AuthenticationResult(0L, failure);
        Matcher matcher = null;
        try {
            matcher = createMatcher(2, biometricCandidate);
            Item candidateItem = createItem("CANDIDATE_TEMPLATE", biometricCandidate.getModality(), biometricCandidate.getRecords());
            Item referenceItem = createItem(biometricReference.getId().toString(), biometricReference.getModality(), biometricReference.getRecords());
            MatchingResult matchingResult;
            try {
                // The threshold is also passed to the native authenticate call, and the final
                // comparison below reads options.getThreshold() again for the rescaled score.
                long threshold = options.getThreshold();
                try {
                    // Both items' images are bound only for the native call and are released in
                    // finally, in the order they were bound.
                    referenceItem.bindImages();
                    candidateItem.bindImages();
                    ByteBuffer Matcher_authenticate = MLJNI.Matcher_authenticate(matcher.getPointer(), Item.pointer(candidateItem), Item.pointer(referenceItem), threshold);
                    matchingResult = Matcher_authenticate == null ? null : new MatchingResult(Matcher_authenticate);
                } finally {
                    referenceItem.releaseImages();
                    candidateItem.releaseImages();
                }
            } catch (Exception e) {
                // Any exception from authentication returns a new FAILURE with score 0;
                // resultResponse itself is unchanged, so the event in finally also reports score 0
                // and FAILURE.
                return new AuthenticationResult(0L, ResultStatus.FAILURE);
            }
            if (matchingResult != null && matchingResult.getCandidates().size() > 0) {
                List<MatchingCandidate> candidates = matchingResult.getCandidates();
                int i = 0;
                // Only the first matching candidate's score is used.
                long rawScore = candidates.get(0).getScore();
                List<BiometricRecord> records = biometricCandidate.getRecords();
                List<BiometricRecord> records2 = biometricReference.getRecords();
                // Rescaling needs at least one record on each side, and only the first record of
                // each decides; otherwise the raw score is used.
                if (records != null && records.size() != 0 && records2 != null && records2.size() != 0) {
                    BiometricRecord biometricRecord = records.get(0);
                    BiometricRecord biometricRecord2 = records2.get(0);
                    if (biometricRecord.getModality() == BiometricModality.FACE && biometricRecord2.getModality() == BiometricModality.FACE) {
                        // Face scores are rescaled according to where both images come from
                        BiometricSource source = biometricRecord.getSource();
                        BiometricSource source2 = biometricRecord2.getSource();
                        BiometricSource biometricSource = BiometricSource.CAMERA;
                        double d;
                        // Camera against camera gives 1.16 * raw - 1580; a raw score of 3000 gives
                        // 1900.
                        if (source == biometricSource && source2 == biometricSource) {
                            d = 1.16d;
                            i = -1580;
                        } else if (source == biometricSource && source2 == BiometricSource.ID_DOCUMENT
                                || source == BiometricSource.ID_DOCUMENT && source2 == biometricSource) {
                            // Camera against ID document, in either order, gives 1.381 * raw -
                            // 1554; a raw score of 3000 gives 2589.
                            d = 1.381d;
                            i = -1554;
                        } else {
                            // Any other source pair keeps factor 1.0 and offset 0, so the score
                            // equals the raw score.
                            d = 1.0d;
                        }
                        double d2 = d * rawScore + i;
                        // A negative rescaled value leaves the score at 0; other values are
                        // truncated to long, so 1900.8 becomes 1900.
                        if (!(d2 < 0.0d)) {
                            score = (long) d2;
                        }
                    } else {
                        score = rawScore;
                    }
                } else {
                    score = rawScore;
                }
                // A score equal to the threshold counts as SUCCESS; with a threshold of 2000, a
                // score of 2000 passes and 1999 fails.
                resultResponse = score < options.getThreshold() ? new AuthenticationResult(score, failure) : new AuthenticationResult(score, ResultStatus.SUCCESS);
            }
            return resultResponse;
        } finally {
            if (matcher != null) {
                matcher.delete();
            }
            this.timer.start();
            // The event reports the final resultResponse, mapped to Result.SUCCESS or
            // Result.FAILURE, together with the threshold and the reference's modality name.
            Result result = resultResponse.status == ResultStatus.SUCCESS ? Result.SUCCESS : Result.FAILURE;
            Authentication authentication = new Authentication(resultResponse.score, result, this.timer.stopTime - this.timer.startTime, options.getThreshold(), biometricReference.getModality().name(), this.initBlockFiles);
            DeviceEvent event = new DeviceEvent(CaptureType.AUTHENTICATION, authentication);
            if (AnalyticsReporter.enabled) {
                Objects.toString(event.type);
                Objects.toString(event.payload);
                AnalyticsReporter.INSTANCE.report(event.type.eventName, event.payload);
            }
        }
    }

    /**
     * Only the callback is validated; the arguments go to EnrollmentTask on the shared thread
     * pool.
     */
    @Override
    public final void matchAsync(MatchOptions options, BiometricCandidate biometricCandidate, FingerprintOptions biometricReference, TaskCallback<ResultResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callbacks may not be null");
        }
        new EnrollmentTask(this, callback, options, biometricCandidate, biometricReference).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Builds a native Item with one registration keyed 0. For face or friction ridge it adds one
     * set keyed 0 with a slot per record at that record's location; for any other modality no set
     * is made and the records are skipped.
     */
    public final Item createItem(String pin, BiometricModality modality, List<BiometricRecord> records) {
        Item item = new Item(pin);
        Registration registration = new Registration(MLJNI.Item_addRegistration(item.pointer(), 0L), 0L, item);
        item.m_o_Registrations.put(0L, registration);
        BiometricSet set;
        switch (modality) {
            case FACE:
                set = new FaceSet(MLJNI.Registration_addFaceSet(registration.pointer(), 0L), registration.container, 0L);
                registration.sets.put(0L, set);
                break;
            case FRICTION_RIDGE:
                set = new FingerSet(MLJNI.Registration_addFingerSet(registration.pointer(), 0L), registration.container, 0L);
                registration.sets.put(0L, set);
                break;
            default:
                set = null;
                break;
        }
        for (BiometricRecord record : records) {
            if (set instanceof FaceSet) {
                BiometricLocation biometricValue = record.getLocation().getBiometricValue();
                ByteBuffer buffer = MLJNI.FaceSet_add(set.pointer(), biometricValue.value());
                FaceSlot slot = new FaceSlot(buffer, set.m_o_Container, biometricValue);
                set.m_o_Slots.add(slot);
                // Face templates are copied into the slot as raw bytes, with no format argument.
                slot.getTemplate().set(record.getTemplate());
                continue;
            }
            if (set instanceof FingerSet) {
                BiometricLocation biometricValue = record.getLocation().getBiometricValue();
                ByteBuffer buffer = MLJNI.FingerSet_add(set.pointer(), biometricValue.value());
                FingerSlot slot = new FingerSlot(buffer, biometricValue, set.m_o_Container);
                set.m_o_Slots.add(slot);
                BiometricTemplate template = slot.getTemplate();
                byte[] data = record.getTemplate();
                // Fingerprint templates are set with the configured format, the same one detect
                // extracts with; a null template is rejected only after its slot has been added to
                // the set.
                FingerTemplateFormat format = this.config.getFingerprintSettings().format;
                if (data == null) {
                    throw new IllegalArgumentException("Input Buffer should not be null ");
                }
                MLJNI.FingerPrintTemplate_set(template.getPointer(), data, format.value());
            }
        }
        return item;
    }

    /**
     * Creates a native matcher, sets its user capacity to maxUsers and adds one sub-base for the
     * candidate's modality; the 64L argument is passed as it stands.
     */
    public final Matcher createMatcher(int maxUsers, BiometricCandidate biometricCandidate) {
        MorphoLite morphoLite = this.morphoLite;
        ByteBuffer buffer = MLJNI.MorphoLite_createMatcher(morphoLite.getPointer(), 64L);
        Matcher matcher = new Matcher(buffer, morphoLite);
        if (matcher == null) {
            throw new IllegalStateException("Unable to create the matchers");
        }
        MLJNI.Matcher_setBaseNbMaxUsers(matcher.getPointer(), maxUsers);
        boolean unsupported = true;
        // A modality the engine lacks, or any modality other than face and friction ridge, leaves
        // unsupported true and ends in IllegalArgumentException.
        switch (biometricCandidate.getModality()) {
            case FACE:
                if (!this.morphoLite.hasFace()) {
                    break;
                }
                MLJNI.Matcher_createSubBase(matcher.getPointer(), BiometricModality.FACE.getBiometricModality().value(), null, null);
                unsupported = false;
                break;
            case FRICTION_RIDGE:
                if (!this.morphoLite.hasFinger()) {
                    break;
                }
                MLJNI.Matcher_createSubBase(matcher.getPointer(), BiometricModality.FRICTION_RIDGE.getBiometricModality().value(), null, null);
                unsupported = false;
                break;
            default:
                break;
        }
        if (unsupported) {
            throw new IllegalArgumentException(biometricCandidate.getModality().name() + " is not supported in this version");
        }
        return matcher;
    }

    /**
     * Rethrows any throwable without wrapping it. At the call sites T is inferred as
     * RuntimeException and the erased cast does nothing at runtime, so checked exceptions pass the
     * compiler undeclared; the return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
